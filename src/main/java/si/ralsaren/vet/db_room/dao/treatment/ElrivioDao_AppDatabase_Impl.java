/*
 * Maps TreatmentAnimalElrivioRoom objects to and from rows of tVT_TreatmentAnimalElrivio through
 * Room's SQLite layer. The constructor builds one insertion adapter and three shared statements on
 * the RoomDatabase it is given. The write methods acquire one of these, bind their arguments, run
 * it inside a transaction and release it. The read methods take a pooled query, look up each
 * column index by name, copy every column into a fresh entity through its setter, and close the
 * cursor and release the query in finally. The two LocalDateTime fields pass through one
 * RoomDataTypeConverters instance in both directions and are stored as text.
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
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom;

/**
 * Room data access for the elrivio treatment table. Every write runs in its own transaction
 * on __db and commits or rolls back before the method returns. Reads return the entity populated
 * column by column from SELECT *.
 */
public final class ElrivioDao_AppDatabase_Impl implements ElrivioDao {
  /**
   * Database handle that every method runs against. The adapter and shared statements built in the
   * constructor are tied to this same instance, so its transactions cover their writes.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement from createQuery and fills it for each entity through
   * bind. insertAll is its only user here.
   */
  private final EntityInsertionAdapter<TreatmentAnimalElrivioRoom> __insertionAdapterOfTreatmentAnimalElrivioRoom;

  /**
   * One converter instance shared by bind and every read method. It turns the calving date and
   * adDate into strings for storage and turns those strings back into LocalDateTime when rows are
   * read.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  /**
   * Holder for the three-key delete. acquire hands out a compiled statement and release gives it
   * back, so later calls can reuse it instead of compiling the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeleted;

  /**
   * Holder for the bill-number update used by updateAnBillNo. It is reused across calls in the
   * same way.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAnBillNo;

  /**
   * Holder for the delete that removes every row except those with one acKey. It is used by
   * deleteItemsAddedForInvoicing.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemsAddedForInvoicing;

  /**
   * The constructor only defines the adapter and the three statements and runs no SQL itself. Each
   * statement's SQL comes from its createQuery override.
   */
  public ElrivioDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the SQL and bind fills its placeholders for one
    // entity at a time.
    this.__insertionAdapterOfTreatmentAnimalElrivioRoom = new EntityInsertionAdapter<TreatmentAnimalElrivioRoom>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions: acKey is 1 and anUserInsemInseminatorID is 37,
        // with 37 placeholders in all. Adding, removing or reordering a column means changing the
        // name list, the '?' list and every bindX index below together. On a unique or primary key
        // conflict, OR REPLACE deletes the old row and inserts this one. Columns the entity leaves
        // null are then NULL, not kept from the old row. Every query names the entity's table,
        // tVT_TreatmentAnimalElrivio.
        return "INSERT OR REPLACE INTO `tVT_TreatmentAnimalElrivio` (`acKey`,`anNo`,`anInsemCertNum`,`acInsemGMid`,`acInsemCowCalf`,`acInsemIsBullMother`,`acInsemRepNum`,`acInsemBullName`,`acInsemBullID`,`acInsemSemSerNo`,`anInsemInseminatorID`,`anInsemRutHours`,`acInsemRutType`,`acInsemFertDisturb`,`adInsemCalvingDate`,`acInsemCalvingCourse`,`anInsemCalvNum`,`acInsemCalvSex`,`acInsemAbortus`,`acInsemCalvDestiny`,`adDate`,`anBillNo`,`anPack`,`anDataFormType`,`acInsemInseminatorName`,`anInsemCalvMale`,`anInsemCalvFemale`,`anInsemCalvUnknown`,`anInsemCalvWeak`,`anInsemCalvDead`,`anInsemCalvNormal`,`anInsemCalvSpacek`,`acCustomBullData`,`acInsemPrefix`,`acInsemNote`,`acInsemBullBreed`,`anUserInsemInseminatorID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 37 placeholders of createQuery for one entity. Boxed and String getters are
      // tested for null first and bound as SQL NULL when empty, because unboxing a null Integer
      // for bindLong would throw a NullPointerException. Primitive int getters are bound directly
      // and widened to long, so those columns always get a number from this path. The index in
      // each call must match the column's place in the INSERT list.
      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalElrivioRoom value) {
        // Position 1 is acKey. The delete and lookup queries below filter on this column.
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        // anNo is a primitive int, so it is bound without a null test. Together with acKey it is
        // the pair that the join in getByAnimalId and the delete in deleteDeleted match on.
        stmt.bindLong(2, value.getAnNo());
        // Integer columns such as this one share one pattern: test for null, otherwise unbox into
        // bindLong. Example: a certificate number of 1024 binds as the long 1024, and a null binds
        // as NULL.
        if (value.getAnInsemCertNum() == null) {
          stmt.bindNull(3);
        } else {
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
        // anInsemRutHours is primitive, so it is always bound as a number and never as NULL.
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
        // The calving date is converted to text before binding. A null string from the converter
        // becomes NULL at position 15; any other result is stored as its text. The read methods
        // parse it back with the same converter, so both directions must agree on one text form.
        final String _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdInsemCalvingDate());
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
        // anInsemCalvNum is primitive and is always bound as a number.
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
        // adDate goes through the same conversion as the calving date and lands at position 21.
        final String _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_1);
        }
        // anBillNo at position 22 is the value that updateAnBillNo rewrites and deleteDeleted
        // matches on. A row stored with NULL here can never satisfy deleteDeleted's equality test.
        if (value.getAnBillNo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAnBillNo());
        }
        // anPack and anDataFormType are nullable Integers and are bound the same way as anBillNo.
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
        // Positions 26 to 32 are the seven primitive calf counts. Each is bound straight as a
        // number with no null branch.
        stmt.bindLong(26, value.getAnInsemCalvMale());
        stmt.bindLong(27, value.getAnInsemCalvFemale());
        stmt.bindLong(28, value.getAnInsemCalvUnknown());
        stmt.bindLong(29, value.getAnInsemCalvWeak());
        stmt.bindLong(30, value.getAnInsemCalvDead());
        stmt.bindLong(31, value.getAnInsemCalvNormal());
        stmt.bindLong(32, value.getAnInsemCalvSpacek());
        // Positions 33 to 36 are text columns and follow the null-or-bindString pattern.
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
        // Position 37 is the last placeholder. A column added after it needs position 38 here and
        // a matching name and '?' in createQuery.
        if (value.getAnUserInsemInseminatorID() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getAnUserInsemInseminatorID());
        }
      }
    };
    // Removes the rows that match all three of acKey, anNo and anBillNo.
    this.__preparedStmtOfDeleteDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each condition is an equality test, and in SQL a comparison with NULL is never true. So
        // a null argument bound to any of the three placeholders makes the statement delete
        // nothing, and rows whose anBillNo is NULL are never removed by it.
        final String _query = "DELETE FROM tVT_TreatmentAnimalElrivio WHERE acKey = ? AND anNo = ? And anBillNo = ?";
        return _query;
      }
    };
    // Sets the bill number on rows selected by anNo alone.
    this.__preparedStmtOfUpdateAnBillNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new anBillNo and the second is the anNo filter. acKey is
        // not tested, so every row that shares the given anNo is changed.
        final String _query = "UPDATE tVT_TreatmentAnimalElrivio SET anBillNo = ? WHERE anNo = ?";
        return _query;
      }
    };
    // Deletes all rows except those that carry one acKey.
    this.__preparedStmtOfDeleteItemsAddedForInvoicing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose acKey is NULL are kept, because acKey != ? is not true for them. A NULL
        // argument likewise makes the condition fail for every row.
        final String _query = "DELETE FROM tVT_TreatmentAnimalElrivio WHERE acKey != ?";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction, so either every entity is stored or, if one insert
   * throws, endTransaction rolls all of them back. An empty list commits without writing anything.
   * An entity that collides on a key replaces the stored row, as explained at createQuery.
   */
  @Override
  public void insertAll(final List<TreatmentAnimalElrivioRoom> arrayElrivio) {
    // Throws if the caller is inside a Room suspending transaction, where blocking DAO calls like
    // this one are not allowed.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction, this one nests inside it, and the rows are only
    // committed when the outer transaction succeeds.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its INSERT once per list element, in list order. A later
      // element with the same key therefore replaces an earlier one from the same list.
      __insertionAdapterOfTreatmentAnimalElrivioRoom.insert(arrayElrivio);
      // Success is marked only after every insert has returned. Without this line, endTransaction
      // would roll everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an insert throws, which ends the transaction without the success mark, so
      // nothing from this call is kept.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows that match the given key, number and bill number. Example: ("A7", 3, 12)
   * removes rows with acKey A7, anNo 3 and anBillNo 12, and leaves a row with anBillNo 13 alone.
   * Any null argument is bound as NULL, and because of the statement's equality tests the call
   * then deletes nothing.
   */
  @Override
  public void deleteDeleted(final String acKey, final Integer anNo, final Integer anBillNo) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement for this delete. It must be handed back with
    // release, which the finally block below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeleted.acquire();
    int _argIndex = 1;
    // Boxed and String arguments are null-checked so that a null is bound as NULL instead of being
    // unboxed or passed to bindString.
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    if (anNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, anNo);
    }
    _argIndex = 3;
    if (anBillNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, anBillNo);
    }
    // Binding happens before the transaction starts; only the execute runs inside it.
    __db.beginTransaction();
    try {
      // Deletes every matching row in one statement, inside the transaction opened just above.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction in the same finally, so the statement is returned even when
      // the delete throws.
      __preparedStmtOfDeleteDeleted.release(_stmt);
    }
  }

  /**
   * Sets anBillNo to anSubNo on every row whose anNo equals anNo. Example: updateAnBillNo(5, 12)
   * gives every row with anNo 12 the bill number 5, whatever its acKey. Both arguments are
   * primitive ints, so neither can be null and no null branch is needed.
   */
  @Override
  public void updateAnBillNo(final int anSubNo, final int anNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnBillNo.acquire();
    int _argIndex = 1;
    // anSubNo fills the SET placeholder, which comes first in the SQL. Swapping these two binds
    // would write the row number into anBillNo and filter on the bill number instead.
    _stmt.bindLong(_argIndex, anSubNo);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, anNo);
    __db.beginTransaction();
    try {
      // Runs the update in its own transaction, which is committed only if executeUpdateDelete
      // returns normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is returned after the transaction ends, as in deleteDeleted.
      __preparedStmtOfUpdateAnBillNo.release(_stmt);
    }
  }

  /**
   * Clears the table down to the rows whose acKey equals acKeyToIgnore. Example: with rows keyed
   * A, B and A and the argument A, only the B row is deleted. A null argument deletes nothing, and
   * rows with a NULL acKey survive any call.
   */
  @Override
  public void deleteItemsAddedForInvoicing(final String acKeyToIgnore) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsAddedForInvoicing.acquire();
    int _argIndex = 1;
    // A null key is bound as NULL instead of calling bindString with null.
    if (acKeyToIgnore == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKeyToIgnore);
    }
    __db.beginTransaction();
    try {
      // All matching rows go in one statement, so the delete either fully applies or, on failure,
      // is rolled back by endTransaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemsAddedForInvoicing.release(_stmt);
    }
  }

  /**
   * Reads every row of the table and returns each as a new entity, in no fixed order because the
   * query has no ORDER BY. An empty table yields an empty list, never null.
   */
  @Override
  public List<TreatmentAnimalElrivioRoom> getAll() {
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalElrivio";
    // Takes a query from Room's pool, declared with zero arguments. It goes back to the pool
    // through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly. The false flag asks DBUtil not to copy the cursor into memory, and
    // no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, before the loop. getColumnIndexOrThrow throws if a
      // column is missing, so a schema that lacks one fails here instead of producing partly
      // filled entities.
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
      // The list is presized to the cursor's row count.
      final List<TreatmentAnimalElrivioRoom> _result = new ArrayList<TreatmentAnimalElrivioRoom>(_cursor.getCount());
      // Each pass builds one entity from the current row. The cursor starts before the first row,
      // so the first moveToNext lands on it.
      while(_cursor.moveToNext()) {
        final TreatmentAnimalElrivioRoom _item;
        // A fresh entity is created per row, so list elements never share state.
        _item = new TreatmentAnimalElrivioRoom();
        final String _tmpAcKey;
        // String columns are tested with isNull first, and a NULL column is stored as null on the
        // entity.
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        // Primitive columns are read with getInt and no isNull test, because the entity field has
        // no null to hold.
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _item.setAnNo(_tmpAnNo);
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
        final int _tmpAnInsemRutHours;
        _tmpAnInsemRutHours = _cursor.getInt(_cursorIndexOfAnInsemRutHours);
        _item.setAnInsemRutHours(_tmpAnInsemRutHours);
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
        // Date columns are read as text and handed to the converter. A NULL column passes null,
        // and whatever the converter returns for it becomes the field value.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
        }
        final LocalDateTime _tmpAdInsemCalvingDate;
        _tmpAdInsemCalvingDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdInsemCalvingDate(_tmpAdInsemCalvingDate);
        final String _tmpAcInsemCalvingCourse;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
          _tmpAcInsemCalvingCourse = null;
        } else {
          _tmpAcInsemCalvingCourse = _cursor.getString(_cursorIndexOfAcInsemCalvingCourse);
        }
        _item.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
        final int _tmpAnInsemCalvNum;
        _tmpAnInsemCalvNum = _cursor.getInt(_cursorIndexOfAnInsemCalvNum);
        _item.setAnInsemCalvNum(_tmpAnInsemCalvNum);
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
        final LocalDateTime _tmpAdDate;
        _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setAdDate(_tmpAdDate);
        // anBillNo is read back as an Integer after an isNull test, so a NULL column stays null on
        // the entity instead of becoming a number.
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
        final int _tmpAnInsemCalvMale;
        _tmpAnInsemCalvMale = _cursor.getInt(_cursorIndexOfAnInsemCalvMale);
        _item.setAnInsemCalvMale(_tmpAnInsemCalvMale);
        final int _tmpAnInsemCalvFemale;
        _tmpAnInsemCalvFemale = _cursor.getInt(_cursorIndexOfAnInsemCalvFemale);
        _item.setAnInsemCalvFemale(_tmpAnInsemCalvFemale);
        final int _tmpAnInsemCalvUnknown;
        _tmpAnInsemCalvUnknown = _cursor.getInt(_cursorIndexOfAnInsemCalvUnknown);
        _item.setAnInsemCalvUnknown(_tmpAnInsemCalvUnknown);
        final int _tmpAnInsemCalvWeak;
        _tmpAnInsemCalvWeak = _cursor.getInt(_cursorIndexOfAnInsemCalvWeak);
        _item.setAnInsemCalvWeak(_tmpAnInsemCalvWeak);
        final int _tmpAnInsemCalvDead;
        _tmpAnInsemCalvDead = _cursor.getInt(_cursorIndexOfAnInsemCalvDead);
        _item.setAnInsemCalvDead(_tmpAnInsemCalvDead);
        final int _tmpAnInsemCalvNormal;
        _tmpAnInsemCalvNormal = _cursor.getInt(_cursorIndexOfAnInsemCalvNormal);
        _item.setAnInsemCalvNormal(_tmpAnInsemCalvNormal);
        final int _tmpAnInsemCalvSpacek;
        _tmpAnInsemCalvSpacek = _cursor.getInt(_cursorIndexOfAnInsemCalvSpacek);
        _item.setAnInsemCalvSpacek(_tmpAnInsemCalvSpacek);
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
        // Rows are appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a column read or a setter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the elrivio row linked to an animal through tVT_TreatmentAnimal, or returns null when
   * the animal has no joined row. A null id binds NULL, and ta.acAnimalID = NULL matches no row,
   * so the result is then null.
   */
  @Override
  public TreatmentAnimalElrivioRoom getByAnimalId(final String id) {
    // The join pairs rows on both acKey and anNo. SELECT * also returns the treatment-animal
    // columns, but only the elrivio columns listed below are mapped.
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalElrivio tai JOIN tVT_TreatmentAnimal ta on tai.acKey = ta.acKey AND tai.anNo = ta.anNo WHERE ta.acAnimalID = ?";
    // One placeholder, for ta.acAnimalID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The same suspending-transaction check as the other methods, made after binding and before
    // the query runs.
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
      final int _cursorIndexOfAcKey_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final TreatmentAnimalElrivioRoom _result;
      // Only the first row is mapped. If an animal joins to several elrivio rows, which one
      // comes first is not fixed, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new TreatmentAnimalElrivioRoom();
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
        final int _tmpAnInsemRutHours;
        _tmpAnInsemRutHours = _cursor.getInt(_cursorIndexOfAnInsemRutHours);
        _result.setAnInsemRutHours(_tmpAnInsemRutHours);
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
        final LocalDateTime _tmpAdInsemCalvingDate;
        _tmpAdInsemCalvingDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _result.setAdInsemCalvingDate(_tmpAdInsemCalvingDate);
        final String _tmpAcInsemCalvingCourse;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
          _tmpAcInsemCalvingCourse = null;
        } else {
          _tmpAcInsemCalvingCourse = _cursor.getString(_cursorIndexOfAcInsemCalvingCourse);
        }
        _result.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
        final int _tmpAnInsemCalvNum;
        _tmpAnInsemCalvNum = _cursor.getInt(_cursorIndexOfAnInsemCalvNum);
        _result.setAnInsemCalvNum(_tmpAnInsemCalvNum);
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
        final LocalDateTime _tmpAdDate;
        _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _result.setAdDate(_tmpAdDate);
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
        final int _tmpAnInsemCalvMale;
        _tmpAnInsemCalvMale = _cursor.getInt(_cursorIndexOfAnInsemCalvMale);
        _result.setAnInsemCalvMale(_tmpAnInsemCalvMale);
        final int _tmpAnInsemCalvFemale;
        _tmpAnInsemCalvFemale = _cursor.getInt(_cursorIndexOfAnInsemCalvFemale);
        _result.setAnInsemCalvFemale(_tmpAnInsemCalvFemale);
        final int _tmpAnInsemCalvUnknown;
        _tmpAnInsemCalvUnknown = _cursor.getInt(_cursorIndexOfAnInsemCalvUnknown);
        _result.setAnInsemCalvUnknown(_tmpAnInsemCalvUnknown);
        final int _tmpAnInsemCalvWeak;
        _tmpAnInsemCalvWeak = _cursor.getInt(_cursorIndexOfAnInsemCalvWeak);
        _result.setAnInsemCalvWeak(_tmpAnInsemCalvWeak);
        final int _tmpAnInsemCalvDead;
        _tmpAnInsemCalvDead = _cursor.getInt(_cursorIndexOfAnInsemCalvDead);
        _result.setAnInsemCalvDead(_tmpAnInsemCalvDead);
        final int _tmpAnInsemCalvNormal;
        _tmpAnInsemCalvNormal = _cursor.getInt(_cursorIndexOfAnInsemCalvNormal);
        _result.setAnInsemCalvNormal(_tmpAnInsemCalvNormal);
        final int _tmpAnInsemCalvSpacek;
        _tmpAnInsemCalvSpacek = _cursor.getInt(_cursorIndexOfAnInsemCalvSpacek);
        _result.setAnInsemCalvSpacek(_tmpAnInsemCalvSpacek);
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
        final String _tmpAcKey_1;
        if (_cursor.isNull(_cursorIndexOfAcKey_1)) {
          _tmpAcKey_1 = null;
        } else {
          _tmpAcKey_1 = _cursor.getString(_cursorIndexOfAcKey_1);
        }
        _result.setAcKey(_tmpAcKey_1);
        final int _tmpAnNo_1;
        _tmpAnNo_1 = _cursor.getInt(_cursorIndexOfAnNo_1);
        _result.setAnNo(_tmpAnNo_1);
      } else {
        // With no joined row, the method returns null rather than an empty entity, so callers must
        // check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row whose acKey equals id, or null if there is none. If several rows share that
   * acKey, only the first row the cursor returns is mapped, and without an ORDER BY which one that
   * is is not fixed. A null id matches nothing and gives null.
   */
  @Override
  public TreatmentAnimalElrivioRoom getByAcKey(final String id) {
    // One placeholder, compared against acKey.
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalElrivio where acKey=?";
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
      // Only the first row is read; any further matches are left unread in the cursor.
      if(_cursor.moveToFirst()) {
        _result = new TreatmentAnimalElrivioRoom();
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
        final int _tmpAnInsemRutHours;
        _tmpAnInsemRutHours = _cursor.getInt(_cursorIndexOfAnInsemRutHours);
        _result.setAnInsemRutHours(_tmpAnInsemRutHours);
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
        final LocalDateTime _tmpAdInsemCalvingDate;
        _tmpAdInsemCalvingDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _result.setAdInsemCalvingDate(_tmpAdInsemCalvingDate);
        final String _tmpAcInsemCalvingCourse;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
          _tmpAcInsemCalvingCourse = null;
        } else {
          _tmpAcInsemCalvingCourse = _cursor.getString(_cursorIndexOfAcInsemCalvingCourse);
        }
        _result.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
        final int _tmpAnInsemCalvNum;
        _tmpAnInsemCalvNum = _cursor.getInt(_cursorIndexOfAnInsemCalvNum);
        _result.setAnInsemCalvNum(_tmpAnInsemCalvNum);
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
        final LocalDateTime _tmpAdDate;
        _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _result.setAdDate(_tmpAdDate);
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
        final int _tmpAnInsemCalvMale;
        _tmpAnInsemCalvMale = _cursor.getInt(_cursorIndexOfAnInsemCalvMale);
        _result.setAnInsemCalvMale(_tmpAnInsemCalvMale);
        final int _tmpAnInsemCalvFemale;
        _tmpAnInsemCalvFemale = _cursor.getInt(_cursorIndexOfAnInsemCalvFemale);
        _result.setAnInsemCalvFemale(_tmpAnInsemCalvFemale);
        final int _tmpAnInsemCalvUnknown;
        _tmpAnInsemCalvUnknown = _cursor.getInt(_cursorIndexOfAnInsemCalvUnknown);
        _result.setAnInsemCalvUnknown(_tmpAnInsemCalvUnknown);
        final int _tmpAnInsemCalvWeak;
        _tmpAnInsemCalvWeak = _cursor.getInt(_cursorIndexOfAnInsemCalvWeak);
        _result.setAnInsemCalvWeak(_tmpAnInsemCalvWeak);
        final int _tmpAnInsemCalvDead;
        _tmpAnInsemCalvDead = _cursor.getInt(_cursorIndexOfAnInsemCalvDead);
        _result.setAnInsemCalvDead(_tmpAnInsemCalvDead);
        final int _tmpAnInsemCalvNormal;
        _tmpAnInsemCalvNormal = _cursor.getInt(_cursorIndexOfAnInsemCalvNormal);
        _result.setAnInsemCalvNormal(_tmpAnInsemCalvNormal);
        final int _tmpAnInsemCalvSpacek;
        _tmpAnInsemCalvSpacek = _cursor.getInt(_cursorIndexOfAnInsemCalvSpacek);
        _result.setAnInsemCalvSpacek(_tmpAnInsemCalvSpacek);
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
        // An empty result maps to null, as in getByAnimalId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows rather than returning one: the result is the number of rows whose anInsemCertNum
   * equals certifcateNumber. Example: three stored rows with certificate 42 make
   * getByInsemCertNum(42) return 3. Rows with a NULL certificate are never counted.
   */
  @Override
  public int getByInsemCertNum(final int certifcateNumber) {
    final String _sql = "SELECT COUNT(*) FROM tVT_TreatmentAnimalElrivio WHERE anInsemCertNum = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive argument is widened to long and bound without a null branch.
    _statement.bindLong(_argIndex, certifcateNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row even when nothing matches, so this is the normal branch,
      // and column 0 holds the count.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no row at all, and then reports 0 matches.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes, on every path.
      _statement.release();
    }
  }

  /**
   * Lists type converters that Room would have to supply to this DAO. It is empty because the
   * converter is created directly in the __roomDataTypeConverters field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
