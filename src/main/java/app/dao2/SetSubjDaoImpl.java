/*
 * Reads and writes rows of the SQLite table tHE_SetSubj through Room, turning each row into a
 * SetSubjRoom and back. Each query method acquires or compiles a statement, binds its arguments by
 * 1-based position, runs it on __db, resolves column indexes by name, copies every column into the
 * entity through a null-checked setter, and then closes the cursor and releases the statement in
 * finally. The insert and the delete methods that build their own SQL run inside a transaction
 * that commits only when the statement returns normally. The LiveData methods and the paging
 * factories bind once and rerun that statement whenever Room reports a change to tHE_SetSubj.
 */
package app.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.SetSubjRoom;

/**
 * Implements SetSubjectDao over one RoomDatabase and two statement holders. The holders are built
 * once in the constructor and shared by every call on the instance. When a holder's cached
 * statement is already in use, Room compiles a fresh one for the second caller. The class-wide
 * suppression silences unchecked-conversion warnings in every method below.
 */
@SuppressWarnings("unchecked")
public final class SetSubjDaoImpl implements SetSubjectDao {
  /**
   * The database that every method queries, compiles statements on and opens transactions on. The
   * LiveData methods also take its invalidation tracker, so change notifications and queries refer
   * to the same database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement for SetSubjRoom. Room compiles it from createQuery on
   * first use and reuses it on later insert calls, binding each entity through bind before each
   * execution.
   */
  private final EntityInsertionAdapter<SetSubjRoom> __insertionAdapter;

  /**
   * Holds the UPDATE that sets acGMID by acSubject. Because the compiled statement is handed out
   * again on later acquires, a user of it has to bind both positions every time so no earlier
   * argument is reused by accident.
   */
  private final SharedSQLiteStatement __updateStatement;

  /**
   * Both anonymous holders below are built from the database passed in here and capture it for
   * their own compile calls. The field is assigned first, so every method that runs later sees the
   * same instance the holders use.
   */
  public SetSubjDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the two things Room asks for: the SQL text in createQuery and
    // the per-entity binding in bind. The positions used in bind have to line up one for one with
    // the column list in createQuery, or values land in the wrong columns without any error.
    this.__insertionAdapter = new EntityInsertionAdapter<SetSubjRoom>(__db) {
      // Called by the adapter once per entity, on a statement already compiled from createQuery.
      // All 39 positions are set on every call, so nothing bound for the previous entity remains
      // on the reused statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, SetSubjRoom value) {
        // Each field is tested for null first. A null takes the bindNull branch, and a value takes bindLong or
        // bindString at the same position. anQId, the two phone opt-ins, abMailOptIn and acIsHidden are
        // Integer and go through bindLong. Every other field is a String and goes through bindString.
        if (value.getAnQId() == null) {
          // Position 1 is anQId, the first column in the insert list. Testing for null before
          // unboxing is what keeps a null Integer from throwing NullPointerException; it is
          // written as SQL NULL instead.
          stmt.bindNull(1);
        } else {
          // The Integer is unboxed and widened to long for bindLong. Every read in this class
          // narrows it back with getInt, so the round trip keeps any int value unchanged.
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcSubject() == null) {
          stmt.bindNull(2);
        } else {
          // acSubject goes to position 2. Several lookups below match on this column exactly or
          // after TRIM and UPPER, and deleteByAcKeys deletes by it, so the text stored here is the
          // key those methods compare against.
          stmt.bindString(2, value.getAcSubject());
        }
        if (value.getAcCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcCountry());
        }
        if (value.getAcAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcAddress());
        }
        if (value.getPostCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostCity());
        }
        if (value.getAcActive() == null) {
          stmt.bindNull(6);
        } else {
          // acActive is stored as text. observeAll, findFiltered, pageAll and pageFiltered drop
          // rows whose value is 'F' or NULL, while observeAllSorted keeps only 'T', so any other
          // non-null value passes the first group and fails the second.
          stmt.bindString(6, value.getAcActive());
        }
        if (value.getAcPost() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcPost());
        }
        if (value.getAcPostName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcPostName());
        }
        if (value.getAcPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcPhone());
        }
        if (value.getAcVATCodePrefix() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcVATCodePrefix());
        }
        if (value.getAcCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcCode());
        }
        if (value.getAcRegNo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcRegNo());
        }
        if (value.getAcWarehouse() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcWarehouse());
        }
        if (value.getAcBuyer() == null) {
          stmt.bindNull(14);
        } else {
          // acBuyer is position 14. Most reads keep a row only when this is 'T' or NULL, so
          // storing any other value hides the row from them, while getOwnerByAcSubject,
          // getCodeByName, getAll, getAllSorted and the deletes still reach it.
          stmt.bindString(14, value.getAcBuyer());
        }
        if (value.getAcGMID() == null) {
          stmt.bindNull(15);
        } else {
          // acGMID is position 15. It is the column findByCode matches exactly, the column
          // findFiltered ranks second and filters on, and the column __updateStatement rewrites.
          stmt.bindString(15, value.getAcGMID());
        }
        if (value.getAcName2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcName2());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcName());
        }
        if (value.getAcSurname() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcSurname());
        }
        if (value.getAcFax() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAcFax());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAcNote());
        }
        if (value.getAcEmail() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAcEmail());
        }
        if (value.getTest4() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTest4());
        }
        if (value.getTest5() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTest5());
        }
        if (value.getTest6() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTest6());
        }
        // The three opt-in fields are Integer, so they use bindLong like anQId. This matches the getInt
        // reads in the query methods.
        if (value.getSetAbPhone1OptIn() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getSetAbPhone1OptIn());
        }
        if (value.getSetAbPhone2OptIn() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getSetAbPhone2OptIn());
        }
        if (value.getAbMailOptIn() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getAbMailOptIn());
        }
        if (value.getAcMunicipName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAcMunicipName());
        }
        if (value.getAcMunicipCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAcMunicipCode());
        }
        if (value.getAcRSBAInDistriktBuyer() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAcRSBAInDistriktBuyer());
        }
        if (value.getAcNaturalPerson() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAcNaturalPerson());
        }
        // acIsHidden is the only Integer among the later fields, hence bindLong here among the bindString calls.
        if (value.getAcIsHidden() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getAcIsHidden());
        }
        if (value.getAcWayOfSale() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAcWayOfSale());
        }
        if (value.getAcIdentityNo() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAcIdentityNo());
        }
        if (value.getAcPlaceCode() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAcPlaceCode());
        }
        if (value.getAcDept() == null) {
          stmt.bindNull(36);
        } else {
          // acDept at position 36 is the column observeAllSorted requires to be exactly 'T'; a
          // NULL or any other text here keeps the row out of that LiveData.
          stmt.bindString(36, value.getAcDept());
        }
        if (value.getAcPIN() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getAcPIN());
        }
        if (value.getAcPINCodePrefix() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAcPINCodePrefix());
        }
        if (value.getAcCurrency() == null) {
          stmt.bindNull(39);
        } else {
          // acCurrency is the 39th and last placeholder. A new column has to be added to
          // createQuery, to this bind sequence and to every cursor mapping below together, since
          // each one lists the columns on its own.
          stmt.bindString(39, value.getAcCurrency());
        }
      }

      // Lists 39 columns and 39 placeholders in the order bind uses. OR REPLACE means a row that
      // collides on a primary key or unique constraint is deleted and the new one inserted in its
      // place. Inserting an entity whose key already exists therefore overwrites every column, and
      // fields that are null in the entity become NULL rather than keeping their old values.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tHE_SetSubj` (`anQId`,`acSubject`,`acCountry`,`acAddress`,`postCity`,`acActive`,`acPost`,`acPostName`,`acPhone`,`acVATCodePrefix`,`acCode`,`acRegNo`,`acWarehouse`,`acBuyer`,`acGMID`,`acName2`,`acName`,`acSurname`,`acFax`,`acNote`,`acEmail`,`test4`,`test5`,`test6`,`setAbPhone1OptIn`,`setAbPhone2OptIn`,`abMailOptIn`,`acMunicipName`,`acMunicipCode`,`acRSBAInDistriktBuyer`,`acNaturalPerson`,`acIsHidden`,`acWayOfSale`,`acIdentityNo`,`acPlaceCode`,`acDept`,`acPIN`,`acPINCodePrefix`,`acCurrency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The second holder wraps a fixed two-parameter UPDATE. Like the adapter, it compiles its SQL
    // on first use and returns the cached statement on later acquires while no one else holds it.
    this.__updateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new acGMID and placeholder 2 the acSubject to match. Every row with
        // that acSubject is changed, not only one. A null acSubject matches no row, because
        // acSubject = NULL is never true.
        final String _query = "UPDATE tHE_SetSubj SET acGMID = ? WHERE acSubject = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the shared immutable empty list from Collections. A caller that tries to add to it
   * gets UnsupportedOperationException. The return type is the raw List, so elements come back as
   * Object.
   */
  public static List getEmptyList() {
    return Collections.emptyList();
  }

  /**
   * The whole list goes through the adapter inside one try block. setTransactionSuccessful() is reached only if the
   * adapter call returns without throwing. endTransaction() is in finally, so a failure partway through cannot
   * skip it.
   */
  @Override
  public void insert(final List<SetSubjRoom> item) {
    // Room's guard that throws when this blocking call is made from a coroutine context inherited
    // from a suspending transaction. It runs before the transaction opens, so a failure here
    // leaves nothing to roll back.
    __db.assertNotSuspendingTransaction();
    // Opening one transaction around the whole list makes the batch all-or-nothing, and it spares
    // SQLite a separate commit for each row.
    __db.beginTransaction();
    try {
      // The adapter binds and executes each element in turn. A null list, or a null element
      // reaching bind, throws NullPointerException; setTransactionSuccessful is then skipped, so
      // every row already written in this call is rolled back. An empty list writes nothing and
      // commits an empty transaction.
      this.__insertionAdapter.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking read of a single aggregate over the whole table, with no acBuyer filter, returning an
   * Integer that may be null.
   */
  @Override
  public Integer getMaxId() {
    // Computes the smallest anQId in the table. For stored anQId values 5, -3 and 12, the result
    // is -3.
    final String _sql = "SELECT MIN(anQId) FROM tHE_SetSubj";
    // acquire takes a RoomSQLiteQuery sized for zero arguments from Room's shared pool. The
    // release in the finally block hands it back, so the statement is valid only between these two
    // points.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Integer _result;
    // The false argument asks DBUtil for the cursor as it comes rather than a copied one, and the
    // null argument means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An aggregate without GROUP BY always yields exactly one row, so moveToFirst normally
      // succeeds and the else branch is only a fallback.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // MIN returns NULL when the table is empty or every anQId is NULL. That NULL reaches the
        // caller as a null Integer, not 0, so callers must check for it before unboxing.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
    } finally {
      // The cursor close and release() sit in finally, so both run even if reading the row throws.
      _cursor.close();
      _statement.release();
    }
    // _result is assigned on every path before finally runs, so returning after the cursor is
    // closed is correct: the Integer holds a value copied out of the cursor.
    return _result;
  }

  /**
   * Single-row lookup by a loosely matched subject name, limited to rows whose acBuyer is 'T' or
   * NULL.
   */
  @Override
  public SetSubjRoom findByAcSubjectIgnoreCase(final String subject) {
    // Matches acSubject after trimming stored spaces and folding both sides to upper case, but the
    // argument itself is not trimmed. Stored '  Vet ' and argument 'vet' give 'VET' = 'VET', a
    // match; argument 'vet ' gives 'VET ' and fails. SQLite's UPPER folds only ASCII letters, so
    // other letters must match case exactly. When several rows match, ORDER BY acSubject keeps the
    // lowest stored value.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE UPPER(TRIM(acSubject)) = UPPER(?) AND (acBuyer = 'T' OR acBuyer IS NULL) ORDER BY acSubject ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null subject binds NULL. UPPER(NULL) is NULL and equals nothing, so no row comes back and
    // the method returns null.
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs only after the single argument is bound. Every lookup in this class keeps
    // that order, because acquire returns a statement with no bindings set.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read, so the per-row code
      // reads by int index. getColumnIndexOrThrow throws IllegalArgumentException when the result
      // has no column of that name, so a renamed column fails at the first call instead of quietly
      // yielding nulls.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "acCountry");
      final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "acAddress");
      final int _cursorIndexOfPostCity = CursorUtil.getColumnIndexOrThrow(_cursor, "postCity");
      final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
      final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
      final int _cursorIndexOfAcPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "acPostName");
      final int _cursorIndexOfAcPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "acPhone");
      final int _cursorIndexOfAcVATCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodePrefix");
      final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acCode");
      final int _cursorIndexOfAcRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegNo");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAcBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acBuyer");
      final int _cursorIndexOfAcGMID = CursorUtil.getColumnIndexOrThrow(_cursor, "acGMID");
      final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acName2");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "acSurname");
      final int _cursorIndexOfAcFax = CursorUtil.getColumnIndexOrThrow(_cursor, "acFax");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAcEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acEmail");
      final int _cursorIndexOfTest4 = CursorUtil.getColumnIndexOrThrow(_cursor, "test4");
      final int _cursorIndexOfTest5 = CursorUtil.getColumnIndexOrThrow(_cursor, "test5");
      final int _cursorIndexOfTest6 = CursorUtil.getColumnIndexOrThrow(_cursor, "test6");
      final int _cursorIndexOfSetAbPhone1OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone1OptIn");
      final int _cursorIndexOfSetAbPhone2OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone2OptIn");
      final int _cursorIndexOfAbMailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "abMailOptIn");
      final int _cursorIndexOfAcMunicipName = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipName");
      final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
      final int _cursorIndexOfAcRSBAInDistriktBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acRSBAInDistriktBuyer");
      final int _cursorIndexOfAcNaturalPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "acNaturalPerson");
      final int _cursorIndexOfAcIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "acIsHidden");
      final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
      final int _cursorIndexOfAcIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentityNo");
      final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      final int _cursorIndexOfAcPIN = CursorUtil.getColumnIndexOrThrow(_cursor, "acPIN");
      final int _cursorIndexOfAcPINCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acPINCodePrefix");
      final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
      final SetSubjRoom _result;
      // moveToFirst returns false when nothing matched; the method then returns null rather than
      // an empty entity. Only the first row is read, which agrees with the LIMIT 1 in the SQL.
      if(_cursor.moveToFirst()) {
        // A fresh SetSubjRoom is created through its no-argument constructor and filled field by
        // field through setters, in the same column order the insert uses.
        _result = new SetSubjRoom();
        final Integer _tmpAnQId;
        // The isNull test keeps a NULL anQId as null. getInt alone would turn it into 0, which
        // callers could not tell apart from a real id of 0.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final String _tmpAcSubject;
        // For text columns getString already returns null on SQL NULL, so this branch gives the
        // same value either way; the explicit test makes the null handling visible at each column.
        if (_cursor.isNull(_cursorIndexOfAcSubject)) {
          _tmpAcSubject = null;
        } else {
          _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
        }
        _result.setAcSubject(_tmpAcSubject);
        final String _tmpAcCountry;
        if (_cursor.isNull(_cursorIndexOfAcCountry)) {
          _tmpAcCountry = null;
        } else {
          _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
        }
        _result.setAcCountry(_tmpAcCountry);
        final String _tmpAcAddress;
        if (_cursor.isNull(_cursorIndexOfAcAddress)) {
          _tmpAcAddress = null;
        } else {
          _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
        }
        _result.setAcAddress(_tmpAcAddress);
        final String _tmpPostCity;
        if (_cursor.isNull(_cursorIndexOfPostCity)) {
          _tmpPostCity = null;
        } else {
          _tmpPostCity = _cursor.getString(_cursorIndexOfPostCity);
        }
        _result.setPostCity(_tmpPostCity);
        final String _tmpAcActive;
        if (_cursor.isNull(_cursorIndexOfAcActive)) {
          _tmpAcActive = null;
        } else {
          _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
        }
        _result.setAcActive(_tmpAcActive);
        final String _tmpAcPost;
        if (_cursor.isNull(_cursorIndexOfAcPost)) {
          _tmpAcPost = null;
        } else {
          _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
        }
        _result.setAcPost(_tmpAcPost);
        final String _tmpAcPostName;
        if (_cursor.isNull(_cursorIndexOfAcPostName)) {
          _tmpAcPostName = null;
        } else {
          _tmpAcPostName = _cursor.getString(_cursorIndexOfAcPostName);
        }
        _result.setAcPostName(_tmpAcPostName);
        final String _tmpAcPhone;
        if (_cursor.isNull(_cursorIndexOfAcPhone)) {
          _tmpAcPhone = null;
        } else {
          _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
        }
        _result.setAcPhone(_tmpAcPhone);
        final String _tmpAcVATCodePrefix;
        if (_cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
          _tmpAcVATCodePrefix = null;
        } else {
          _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
        }
        _result.setAcVATCodePrefix(_tmpAcVATCodePrefix);
        final String _tmpAcCode;
        if (_cursor.isNull(_cursorIndexOfAcCode)) {
          _tmpAcCode = null;
        } else {
          _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
        }
        _result.setAcCode(_tmpAcCode);
        final String _tmpAcRegNo;
        if (_cursor.isNull(_cursorIndexOfAcRegNo)) {
          _tmpAcRegNo = null;
        } else {
          _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
        }
        _result.setAcRegNo(_tmpAcRegNo);
        final String _tmpAcWarehouse;
        if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
          _tmpAcWarehouse = null;
        } else {
          _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
        }
        _result.setAcWarehouse(_tmpAcWarehouse);
        final String _tmpAcBuyer;
        if (_cursor.isNull(_cursorIndexOfAcBuyer)) {
          _tmpAcBuyer = null;
        } else {
          _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
        }
        // Because of the WHERE clause, any row reaching this setter has acBuyer 'T' or null; no
        // other value can appear on the returned entity.
        _result.setAcBuyer(_tmpAcBuyer);
        final String _tmpAcGMID;
        if (_cursor.isNull(_cursorIndexOfAcGMID)) {
          _tmpAcGMID = null;
        } else {
          _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
        }
        _result.setAcGMID(_tmpAcGMID);
        final String _tmpAcName2;
        if (_cursor.isNull(_cursorIndexOfAcName2)) {
          _tmpAcName2 = null;
        } else {
          _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
        }
        _result.setAcName2(_tmpAcName2);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final String _tmpAcSurname;
        if (_cursor.isNull(_cursorIndexOfAcSurname)) {
          _tmpAcSurname = null;
        } else {
          _tmpAcSurname = _cursor.getString(_cursorIndexOfAcSurname);
        }
        _result.setAcSurname(_tmpAcSurname);
        final String _tmpAcFax;
        if (_cursor.isNull(_cursorIndexOfAcFax)) {
          _tmpAcFax = null;
        } else {
          _tmpAcFax = _cursor.getString(_cursorIndexOfAcFax);
        }
        _result.setAcFax(_tmpAcFax);
        final String _tmpAcNote;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmpAcNote = null;
        } else {
          _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
        }
        _result.setAcNote(_tmpAcNote);
        final String _tmpAcEmail;
        if (_cursor.isNull(_cursorIndexOfAcEmail)) {
          _tmpAcEmail = null;
        } else {
          _tmpAcEmail = _cursor.getString(_cursorIndexOfAcEmail);
        }
        _result.setAcEmail(_tmpAcEmail);
        final String _tmpTest4;
        if (_cursor.isNull(_cursorIndexOfTest4)) {
          _tmpTest4 = null;
        } else {
          _tmpTest4 = _cursor.getString(_cursorIndexOfTest4);
        }
        _result.setTest4(_tmpTest4);
        final String _tmpTest5;
        if (_cursor.isNull(_cursorIndexOfTest5)) {
          _tmpTest5 = null;
        } else {
          _tmpTest5 = _cursor.getString(_cursorIndexOfTest5);
        }
        _result.setTest5(_tmpTest5);
        final String _tmpTest6;
        if (_cursor.isNull(_cursorIndexOfTest6)) {
          _tmpTest6 = null;
        } else {
          _tmpTest6 = _cursor.getString(_cursorIndexOfTest6);
        }
        _result.setTest6(_tmpTest6);
        final Integer _tmpSetAbPhone1OptIn;
        // The opt-in flags keep NULL apart from 0: only a NULL column becomes null, and a stored 0
        // stays 0, so callers can tell an unset flag from a zero one.
        if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
          _tmpSetAbPhone1OptIn = null;
        } else {
          _tmpSetAbPhone1OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone1OptIn);
        }
        _result.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
        final Integer _tmpSetAbPhone2OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
          _tmpSetAbPhone2OptIn = null;
        } else {
          _tmpSetAbPhone2OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone2OptIn);
        }
        _result.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
        final Integer _tmpAbMailOptIn;
        if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
          _tmpAbMailOptIn = null;
        } else {
          _tmpAbMailOptIn = _cursor.getInt(_cursorIndexOfAbMailOptIn);
        }
        _result.setAbMailOptIn(_tmpAbMailOptIn);
        final String _tmpAcMunicipName;
        if (_cursor.isNull(_cursorIndexOfAcMunicipName)) {
          _tmpAcMunicipName = null;
        } else {
          _tmpAcMunicipName = _cursor.getString(_cursorIndexOfAcMunicipName);
        }
        _result.setAcMunicipName(_tmpAcMunicipName);
        final String _tmpAcMunicipCode;
        if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
          _tmpAcMunicipCode = null;
        } else {
          _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
        }
        _result.setAcMunicipCode(_tmpAcMunicipCode);
        final String _tmpAcRSBAInDistriktBuyer;
        if (_cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
          _tmpAcRSBAInDistriktBuyer = null;
        } else {
          _tmpAcRSBAInDistriktBuyer = _cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
        }
        _result.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
        final String _tmpAcNaturalPerson;
        if (_cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
          _tmpAcNaturalPerson = null;
        } else {
          _tmpAcNaturalPerson = _cursor.getString(_cursorIndexOfAcNaturalPerson);
        }
        _result.setAcNaturalPerson(_tmpAcNaturalPerson);
        final Integer _tmpAcIsHidden;
        if (_cursor.isNull(_cursorIndexOfAcIsHidden)) {
          _tmpAcIsHidden = null;
        } else {
          _tmpAcIsHidden = _cursor.getInt(_cursorIndexOfAcIsHidden);
        }
        _result.setAcIsHidden(_tmpAcIsHidden);
        final String _tmpAcWayOfSale;
        if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
          _tmpAcWayOfSale = null;
        } else {
          _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
        }
        _result.setAcWayOfSale(_tmpAcWayOfSale);
        final String _tmpAcIdentityNo;
        if (_cursor.isNull(_cursorIndexOfAcIdentityNo)) {
          _tmpAcIdentityNo = null;
        } else {
          _tmpAcIdentityNo = _cursor.getString(_cursorIndexOfAcIdentityNo);
        }
        _result.setAcIdentityNo(_tmpAcIdentityNo);
        final String _tmpAcPlaceCode;
        if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
          _tmpAcPlaceCode = null;
        } else {
          _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
        }
        _result.setAcPlaceCode(_tmpAcPlaceCode);
        final String _tmpAcDept;
        if (_cursor.isNull(_cursorIndexOfAcDept)) {
          _tmpAcDept = null;
        } else {
          _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
        }
        _result.setAcDept(_tmpAcDept);
        final String _tmpAcPIN;
        if (_cursor.isNull(_cursorIndexOfAcPIN)) {
          _tmpAcPIN = null;
        } else {
          _tmpAcPIN = _cursor.getString(_cursorIndexOfAcPIN);
        }
        _result.setAcPIN(_tmpAcPIN);
        final String _tmpAcPINCodePrefix;
        if (_cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
          _tmpAcPINCodePrefix = null;
        } else {
          _tmpAcPINCodePrefix = _cursor.getString(_cursorIndexOfAcPINCodePrefix);
        }
        _result.setAcPINCodePrefix(_tmpAcPINCodePrefix);
        final String _tmpAcCurrency;
        if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
          _tmpAcCurrency = null;
        } else {
          _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
        }
        _result.setAcCurrency(_tmpAcCurrency);
      } else {
        _result = null;
      }
      // The entity or null is returned from inside try, and the finally block still closes the
      // cursor and releases the statement before control leaves. The entity holds copied Java
      // values, so it stays valid after the close.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every row whose anQId is in the given list, building SQL whose size depends on the
   * list.
   */
  @Override
  public void deleteByAnQIds(final List<Long> ids) {
    // Here the guard runs before the SQL is built, whereas the reads bind their arguments first;
    // in both cases nothing has touched the database yet when it throws.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built fresh on every call because its placeholder count depends on
    // ids.size(). For three ids the text becomes DELETE FROM tHE_SetSubj WHERE anQId IN (?,?,?).
    _stringBuilder.append("DELETE FROM tHE_SetSubj WHERE anQId IN (");
    // A null list throws NullPointerException here, before any statement exists. An empty list
    // produces IN (), which SQLite accepts and which matches no row, so nothing is deleted.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // compileStatement builds a new statement for this exact text instead of taking one from the
    // pool. It throws when the placeholder count exceeds SQLite's host-parameter limit, which
    // bounds how many ids one call can take.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null entry takes the bindNull branch. In SQL a NULL inside IN never equals any value, so that
      // entry deletes nothing. Duplicate ids are harmless because IN only tests membership.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Each Long is bound unchanged as a 64-bit value, at the next free position.
        _stmt.bindLong(_argIndex, _item);
      }
      // The index walks from 1 to n in list order, matching the n placeholders built above one to
      // one.
      _argIndex++;
    }
    // All binding is done before beginTransaction(). Only executeUpdateDelete() and setTransactionSuccessful() sit inside the try, and endTransaction() in finally runs
    // even if the delete throws.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; this method discards it, so
      // callers cannot learn whether any id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns anQId of every row in the table, with no acBuyer filter and no ORDER BY, so the order
   * is whatever SQLite produces.
   */
  @Override
  public List<Integer> getAll() {
    // The IS NOT NULL filter means the returned list holds only real ids; an empty table gives an
    // empty list, never null.
    final String _sql = "SELECT anQId FROM tHE_SetSubj WHERE anQId IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount makes the cursor count its rows before the loop, and the list is sized to that
      // count so it does not grow while filling.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // The WHERE clause already drops NULL ids, so this branch is not taken for any row this
        // query returns, and each list element is a non-null Integer.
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

  /**
   * Counts only rows with acBuyer 'T' or NULL, the same filter used by findById, findByAcSubjectIgnoreCase and
   * findByCode, so the result can be lower than the table's total row count.
   */
  @Override
  public int count() {
    // COUNT(*) counts whole rows. A row whose acBuyer passes is counted even when every other
    // column is NULL, including anQId.
    final String _sql = "SELECT COUNT(*) FROM tHE_SetSubj WHERE (acBuyer = 'T' OR acBuyer IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always returns exactly one row, so moveToFirst succeeds; the 0 in the else branch is
      // only a fallback.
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

  /**
   * Blocking search limited to active rows with acBuyer 'T' or NULL, returning at most limit rows
   * ranked by prefix match.
   */
  @Override
  public List<SetSubjRoom> findFiltered(final String query, final String gmidQuery,
      final int limit) {
    // Placeholders 1 to 3 are LIKE patterns used exactly as passed, with no % added, so the caller
    // chooses wildcards: 'ab%' finds values starting with ab, while plain 'ab' finds only values
    // equal to ab ignoring ASCII case. Rows with acActive 'F' or NULL are dropped, as are rows
    // whose acBuyer is neither 'T' nor NULL. Ties within a rank are ordered by acSubject ignoring
    // case.
    final String _sql = "\n        SELECT * FROM tHE_SetSubj\n        WHERE acActive <> 'F'\n        AND (acBuyer = 'T' OR acBuyer IS NULL)\n        AND (\n            acSubject LIKE ? OR\n            acGMID LIKE ? OR\n            acAddress LIKE ?\n        )\n        ORDER BY\n            CASE\n                WHEN UPPER(acSubject) LIKE UPPER(?) || '%' THEN 0\n                WHEN UPPER(acGMID) LIKE UPPER(?) || '%' THEN 1\n                ELSE 2\n            END,\n            acSubject COLLATE NOCASE ASC\n        LIMIT ?\n    ";
    // Six slots: positions 1 to 3 take query for the three LIKE filters, positions 4 and 5 take
    // gmidQuery for both ranking tests in the CASE, and position 6 takes limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // A null query binds NULL. A column LIKE NULL is NULL, so all three filters fail for every row
    // and the method returns an empty list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Ranking example: with gmidQuery 'AB', a row with acSubject 'ABC' gets rank 0, a row with
    // acSubject 'XY' and acGMID 'AB7' gets rank 1, and a row matched only through acAddress gets
    // rank 2, so they come out in that order.
    _argIndex = 4;
    // A null gmidQuery makes both CASE tests NULL, so every row falls to rank 2 and the list is
    // ordered by acSubject ignoring case alone.
    if (gmidQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gmidQuery);
    }
    _argIndex = 5;
    if (gmidQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gmidQuery);
    }
    _argIndex = 6;
    // limit is bound as an integer. In SQLite a negative LIMIT means no limit, and 0 returns no
    // rows.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // The cursor holds at most limit rows, because SQLite applies the limit after ranking and
    // sorting, not before.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "acCountry");
      final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "acAddress");
      final int _cursorIndexOfPostCity = CursorUtil.getColumnIndexOrThrow(_cursor, "postCity");
      final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
      final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
      final int _cursorIndexOfAcPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "acPostName");
      final int _cursorIndexOfAcPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "acPhone");
      final int _cursorIndexOfAcVATCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodePrefix");
      final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acCode");
      final int _cursorIndexOfAcRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegNo");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAcBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acBuyer");
      final int _cursorIndexOfAcGMID = CursorUtil.getColumnIndexOrThrow(_cursor, "acGMID");
      final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acName2");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "acSurname");
      final int _cursorIndexOfAcFax = CursorUtil.getColumnIndexOrThrow(_cursor, "acFax");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAcEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acEmail");
      final int _cursorIndexOfTest4 = CursorUtil.getColumnIndexOrThrow(_cursor, "test4");
      final int _cursorIndexOfTest5 = CursorUtil.getColumnIndexOrThrow(_cursor, "test5");
      final int _cursorIndexOfTest6 = CursorUtil.getColumnIndexOrThrow(_cursor, "test6");
      final int _cursorIndexOfSetAbPhone1OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone1OptIn");
      final int _cursorIndexOfSetAbPhone2OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone2OptIn");
      final int _cursorIndexOfAbMailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "abMailOptIn");
      final int _cursorIndexOfAcMunicipName = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipName");
      final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
      final int _cursorIndexOfAcRSBAInDistriktBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acRSBAInDistriktBuyer");
      final int _cursorIndexOfAcNaturalPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "acNaturalPerson");
      final int _cursorIndexOfAcIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "acIsHidden");
      final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
      final int _cursorIndexOfAcIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentityNo");
      final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      final int _cursorIndexOfAcPIN = CursorUtil.getColumnIndexOrThrow(_cursor, "acPIN");
      final int _cursorIndexOfAcPINCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acPINCodePrefix");
      final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
      final List<SetSubjRoom> _result = new ArrayList<SetSubjRoom>(_cursor.getCount());
      // One entity per cursor row; the loop ends when moveToNext runs past the last row, so an
      // empty result skips it and returns an empty list.
      while(_cursor.moveToNext()) {
        final SetSubjRoom _item;
        // A new SetSubjRoom is made for each row and nothing is shared between rows, so callers
        // may change one entity without affecting the others in the list.
        _item = new SetSubjRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcSubject;
        if (_cursor.isNull(_cursorIndexOfAcSubject)) {
          _tmpAcSubject = null;
        } else {
          _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
        }
        _item.setAcSubject(_tmpAcSubject);
        final String _tmpAcCountry;
        if (_cursor.isNull(_cursorIndexOfAcCountry)) {
          _tmpAcCountry = null;
        } else {
          _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
        }
        _item.setAcCountry(_tmpAcCountry);
        final String _tmpAcAddress;
        if (_cursor.isNull(_cursorIndexOfAcAddress)) {
          _tmpAcAddress = null;
        } else {
          _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
        }
        _item.setAcAddress(_tmpAcAddress);
        final String _tmpPostCity;
        if (_cursor.isNull(_cursorIndexOfPostCity)) {
          _tmpPostCity = null;
        } else {
          _tmpPostCity = _cursor.getString(_cursorIndexOfPostCity);
        }
        _item.setPostCity(_tmpPostCity);
        final String _tmpAcActive;
        if (_cursor.isNull(_cursorIndexOfAcActive)) {
          _tmpAcActive = null;
        } else {
          _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
        }
        _item.setAcActive(_tmpAcActive);
        final String _tmpAcPost;
        if (_cursor.isNull(_cursorIndexOfAcPost)) {
          _tmpAcPost = null;
        } else {
          _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
        }
        _item.setAcPost(_tmpAcPost);
        final String _tmpAcPostName;
        if (_cursor.isNull(_cursorIndexOfAcPostName)) {
          _tmpAcPostName = null;
        } else {
          _tmpAcPostName = _cursor.getString(_cursorIndexOfAcPostName);
        }
        _item.setAcPostName(_tmpAcPostName);
        final String _tmpAcPhone;
        if (_cursor.isNull(_cursorIndexOfAcPhone)) {
          _tmpAcPhone = null;
        } else {
          _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
        }
        _item.setAcPhone(_tmpAcPhone);
        final String _tmpAcVATCodePrefix;
        if (_cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
          _tmpAcVATCodePrefix = null;
        } else {
          _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
        }
        _item.setAcVATCodePrefix(_tmpAcVATCodePrefix);
        final String _tmpAcCode;
        if (_cursor.isNull(_cursorIndexOfAcCode)) {
          _tmpAcCode = null;
        } else {
          _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
        }
        _item.setAcCode(_tmpAcCode);
        final String _tmpAcRegNo;
        if (_cursor.isNull(_cursorIndexOfAcRegNo)) {
          _tmpAcRegNo = null;
        } else {
          _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
        }
        _item.setAcRegNo(_tmpAcRegNo);
        final String _tmpAcWarehouse;
        if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
          _tmpAcWarehouse = null;
        } else {
          _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
        }
        _item.setAcWarehouse(_tmpAcWarehouse);
        final String _tmpAcBuyer;
        if (_cursor.isNull(_cursorIndexOfAcBuyer)) {
          _tmpAcBuyer = null;
        } else {
          _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
        }
        _item.setAcBuyer(_tmpAcBuyer);
        final String _tmpAcGMID;
        if (_cursor.isNull(_cursorIndexOfAcGMID)) {
          _tmpAcGMID = null;
        } else {
          _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
        }
        _item.setAcGMID(_tmpAcGMID);
        final String _tmpAcName2;
        if (_cursor.isNull(_cursorIndexOfAcName2)) {
          _tmpAcName2 = null;
        } else {
          _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
        }
        _item.setAcName2(_tmpAcName2);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final String _tmpAcSurname;
        if (_cursor.isNull(_cursorIndexOfAcSurname)) {
          _tmpAcSurname = null;
        } else {
          _tmpAcSurname = _cursor.getString(_cursorIndexOfAcSurname);
        }
        _item.setAcSurname(_tmpAcSurname);
        final String _tmpAcFax;
        if (_cursor.isNull(_cursorIndexOfAcFax)) {
          _tmpAcFax = null;
        } else {
          _tmpAcFax = _cursor.getString(_cursorIndexOfAcFax);
        }
        _item.setAcFax(_tmpAcFax);
        final String _tmpAcNote;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmpAcNote = null;
        } else {
          _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
        }
        _item.setAcNote(_tmpAcNote);
        final String _tmpAcEmail;
        if (_cursor.isNull(_cursorIndexOfAcEmail)) {
          _tmpAcEmail = null;
        } else {
          _tmpAcEmail = _cursor.getString(_cursorIndexOfAcEmail);
        }
        _item.setAcEmail(_tmpAcEmail);
        final String _tmpTest4;
        if (_cursor.isNull(_cursorIndexOfTest4)) {
          _tmpTest4 = null;
        } else {
          _tmpTest4 = _cursor.getString(_cursorIndexOfTest4);
        }
        _item.setTest4(_tmpTest4);
        final String _tmpTest5;
        if (_cursor.isNull(_cursorIndexOfTest5)) {
          _tmpTest5 = null;
        } else {
          _tmpTest5 = _cursor.getString(_cursorIndexOfTest5);
        }
        _item.setTest5(_tmpTest5);
        final String _tmpTest6;
        if (_cursor.isNull(_cursorIndexOfTest6)) {
          _tmpTest6 = null;
        } else {
          _tmpTest6 = _cursor.getString(_cursorIndexOfTest6);
        }
        _item.setTest6(_tmpTest6);
        final Integer _tmpSetAbPhone1OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
          _tmpSetAbPhone1OptIn = null;
        } else {
          _tmpSetAbPhone1OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone1OptIn);
        }
        _item.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
        final Integer _tmpSetAbPhone2OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
          _tmpSetAbPhone2OptIn = null;
        } else {
          _tmpSetAbPhone2OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone2OptIn);
        }
        _item.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
        final Integer _tmpAbMailOptIn;
        if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
          _tmpAbMailOptIn = null;
        } else {
          _tmpAbMailOptIn = _cursor.getInt(_cursorIndexOfAbMailOptIn);
        }
        _item.setAbMailOptIn(_tmpAbMailOptIn);
        final String _tmpAcMunicipName;
        if (_cursor.isNull(_cursorIndexOfAcMunicipName)) {
          _tmpAcMunicipName = null;
        } else {
          _tmpAcMunicipName = _cursor.getString(_cursorIndexOfAcMunicipName);
        }
        _item.setAcMunicipName(_tmpAcMunicipName);
        final String _tmpAcMunicipCode;
        if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
          _tmpAcMunicipCode = null;
        } else {
          _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
        }
        _item.setAcMunicipCode(_tmpAcMunicipCode);
        final String _tmpAcRSBAInDistriktBuyer;
        if (_cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
          _tmpAcRSBAInDistriktBuyer = null;
        } else {
          _tmpAcRSBAInDistriktBuyer = _cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
        }
        _item.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
        final String _tmpAcNaturalPerson;
        if (_cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
          _tmpAcNaturalPerson = null;
        } else {
          _tmpAcNaturalPerson = _cursor.getString(_cursorIndexOfAcNaturalPerson);
        }
        _item.setAcNaturalPerson(_tmpAcNaturalPerson);
        final Integer _tmpAcIsHidden;
        if (_cursor.isNull(_cursorIndexOfAcIsHidden)) {
          _tmpAcIsHidden = null;
        } else {
          _tmpAcIsHidden = _cursor.getInt(_cursorIndexOfAcIsHidden);
        }
        _item.setAcIsHidden(_tmpAcIsHidden);
        final String _tmpAcWayOfSale;
        if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
          _tmpAcWayOfSale = null;
        } else {
          _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
        }
        _item.setAcWayOfSale(_tmpAcWayOfSale);
        final String _tmpAcIdentityNo;
        if (_cursor.isNull(_cursorIndexOfAcIdentityNo)) {
          _tmpAcIdentityNo = null;
        } else {
          _tmpAcIdentityNo = _cursor.getString(_cursorIndexOfAcIdentityNo);
        }
        _item.setAcIdentityNo(_tmpAcIdentityNo);
        final String _tmpAcPlaceCode;
        if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
          _tmpAcPlaceCode = null;
        } else {
          _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
        }
        _item.setAcPlaceCode(_tmpAcPlaceCode);
        final String _tmpAcDept;
        if (_cursor.isNull(_cursorIndexOfAcDept)) {
          _tmpAcDept = null;
        } else {
          _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
        }
        _item.setAcDept(_tmpAcDept);
        final String _tmpAcPIN;
        if (_cursor.isNull(_cursorIndexOfAcPIN)) {
          _tmpAcPIN = null;
        } else {
          _tmpAcPIN = _cursor.getString(_cursorIndexOfAcPIN);
        }
        _item.setAcPIN(_tmpAcPIN);
        final String _tmpAcPINCodePrefix;
        if (_cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
          _tmpAcPINCodePrefix = null;
        } else {
          _tmpAcPINCodePrefix = _cursor.getString(_cursorIndexOfAcPINCodePrefix);
        }
        _item.setAcPINCodePrefix(_tmpAcPINCodePrefix);
        final String _tmpAcCurrency;
        if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
          _tmpAcCurrency = null;
        } else {
          _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
        }
        _item.setAcCurrency(_tmpAcCurrency);
        _result.add(_item);
      }
      // The list is never null; it is empty when nothing matched or when query was null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Single-row lookup by anQId that also requires acBuyer to be 'T' or NULL.
   */
  @Override
  public SetSubjRoom findById(final Integer id) {
    // A row whose acBuyer is, say, 'F' produces null here exactly as a missing id does, so a null
    // result does not prove the id is absent from the table.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE anQId = ? AND (acBuyer = 'T' OR acBuyer IS NULL) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; anQId = NULL is never true, so the method returns null without
    // matching anything.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is widened to long for binding, matching how insert binds anQId.
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "acCountry");
      final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "acAddress");
      final int _cursorIndexOfPostCity = CursorUtil.getColumnIndexOrThrow(_cursor, "postCity");
      final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
      final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
      final int _cursorIndexOfAcPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "acPostName");
      final int _cursorIndexOfAcPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "acPhone");
      final int _cursorIndexOfAcVATCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodePrefix");
      final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acCode");
      final int _cursorIndexOfAcRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegNo");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAcBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acBuyer");
      final int _cursorIndexOfAcGMID = CursorUtil.getColumnIndexOrThrow(_cursor, "acGMID");
      final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acName2");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "acSurname");
      final int _cursorIndexOfAcFax = CursorUtil.getColumnIndexOrThrow(_cursor, "acFax");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAcEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acEmail");
      final int _cursorIndexOfTest4 = CursorUtil.getColumnIndexOrThrow(_cursor, "test4");
      final int _cursorIndexOfTest5 = CursorUtil.getColumnIndexOrThrow(_cursor, "test5");
      final int _cursorIndexOfTest6 = CursorUtil.getColumnIndexOrThrow(_cursor, "test6");
      final int _cursorIndexOfSetAbPhone1OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone1OptIn");
      final int _cursorIndexOfSetAbPhone2OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone2OptIn");
      final int _cursorIndexOfAbMailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "abMailOptIn");
      final int _cursorIndexOfAcMunicipName = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipName");
      final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
      final int _cursorIndexOfAcRSBAInDistriktBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acRSBAInDistriktBuyer");
      final int _cursorIndexOfAcNaturalPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "acNaturalPerson");
      final int _cursorIndexOfAcIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "acIsHidden");
      final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
      final int _cursorIndexOfAcIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentityNo");
      final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      final int _cursorIndexOfAcPIN = CursorUtil.getColumnIndexOrThrow(_cursor, "acPIN");
      final int _cursorIndexOfAcPINCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acPINCodePrefix");
      final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
      final SetSubjRoom _result;
      if(_cursor.moveToFirst()) {
        _result = new SetSubjRoom();
        final Integer _tmpAnQId;
        // Any row found here matched anQId = ? with a non-null argument, so this column is never
        // NULL on this path and the entity's anQId equals the id passed in.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final String _tmpAcSubject;
        if (_cursor.isNull(_cursorIndexOfAcSubject)) {
          _tmpAcSubject = null;
        } else {
          _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
        }
        _result.setAcSubject(_tmpAcSubject);
        final String _tmpAcCountry;
        if (_cursor.isNull(_cursorIndexOfAcCountry)) {
          _tmpAcCountry = null;
        } else {
          _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
        }
        _result.setAcCountry(_tmpAcCountry);
        final String _tmpAcAddress;
        if (_cursor.isNull(_cursorIndexOfAcAddress)) {
          _tmpAcAddress = null;
        } else {
          _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
        }
        _result.setAcAddress(_tmpAcAddress);
        final String _tmpPostCity;
        if (_cursor.isNull(_cursorIndexOfPostCity)) {
          _tmpPostCity = null;
        } else {
          _tmpPostCity = _cursor.getString(_cursorIndexOfPostCity);
        }
        _result.setPostCity(_tmpPostCity);
        final String _tmpAcActive;
        if (_cursor.isNull(_cursorIndexOfAcActive)) {
          _tmpAcActive = null;
        } else {
          _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
        }
        _result.setAcActive(_tmpAcActive);
        final String _tmpAcPost;
        if (_cursor.isNull(_cursorIndexOfAcPost)) {
          _tmpAcPost = null;
        } else {
          _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
        }
        _result.setAcPost(_tmpAcPost);
        final String _tmpAcPostName;
        if (_cursor.isNull(_cursorIndexOfAcPostName)) {
          _tmpAcPostName = null;
        } else {
          _tmpAcPostName = _cursor.getString(_cursorIndexOfAcPostName);
        }
        _result.setAcPostName(_tmpAcPostName);
        final String _tmpAcPhone;
        if (_cursor.isNull(_cursorIndexOfAcPhone)) {
          _tmpAcPhone = null;
        } else {
          _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
        }
        _result.setAcPhone(_tmpAcPhone);
        final String _tmpAcVATCodePrefix;
        if (_cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
          _tmpAcVATCodePrefix = null;
        } else {
          _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
        }
        _result.setAcVATCodePrefix(_tmpAcVATCodePrefix);
        final String _tmpAcCode;
        if (_cursor.isNull(_cursorIndexOfAcCode)) {
          _tmpAcCode = null;
        } else {
          _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
        }
        _result.setAcCode(_tmpAcCode);
        final String _tmpAcRegNo;
        if (_cursor.isNull(_cursorIndexOfAcRegNo)) {
          _tmpAcRegNo = null;
        } else {
          _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
        }
        _result.setAcRegNo(_tmpAcRegNo);
        final String _tmpAcWarehouse;
        if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
          _tmpAcWarehouse = null;
        } else {
          _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
        }
        _result.setAcWarehouse(_tmpAcWarehouse);
        final String _tmpAcBuyer;
        if (_cursor.isNull(_cursorIndexOfAcBuyer)) {
          _tmpAcBuyer = null;
        } else {
          _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
        }
        // The acBuyer read back is 'T' or null, never another value, because of the filter in the
        // WHERE clause.
        _result.setAcBuyer(_tmpAcBuyer);
        final String _tmpAcGMID;
        if (_cursor.isNull(_cursorIndexOfAcGMID)) {
          _tmpAcGMID = null;
        } else {
          _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
        }
        _result.setAcGMID(_tmpAcGMID);
        final String _tmpAcName2;
        if (_cursor.isNull(_cursorIndexOfAcName2)) {
          _tmpAcName2 = null;
        } else {
          _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
        }
        _result.setAcName2(_tmpAcName2);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final String _tmpAcSurname;
        if (_cursor.isNull(_cursorIndexOfAcSurname)) {
          _tmpAcSurname = null;
        } else {
          _tmpAcSurname = _cursor.getString(_cursorIndexOfAcSurname);
        }
        _result.setAcSurname(_tmpAcSurname);
        final String _tmpAcFax;
        if (_cursor.isNull(_cursorIndexOfAcFax)) {
          _tmpAcFax = null;
        } else {
          _tmpAcFax = _cursor.getString(_cursorIndexOfAcFax);
        }
        _result.setAcFax(_tmpAcFax);
        final String _tmpAcNote;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmpAcNote = null;
        } else {
          _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
        }
        _result.setAcNote(_tmpAcNote);
        final String _tmpAcEmail;
        if (_cursor.isNull(_cursorIndexOfAcEmail)) {
          _tmpAcEmail = null;
        } else {
          _tmpAcEmail = _cursor.getString(_cursorIndexOfAcEmail);
        }
        _result.setAcEmail(_tmpAcEmail);
        final String _tmpTest4;
        if (_cursor.isNull(_cursorIndexOfTest4)) {
          _tmpTest4 = null;
        } else {
          _tmpTest4 = _cursor.getString(_cursorIndexOfTest4);
        }
        _result.setTest4(_tmpTest4);
        final String _tmpTest5;
        if (_cursor.isNull(_cursorIndexOfTest5)) {
          _tmpTest5 = null;
        } else {
          _tmpTest5 = _cursor.getString(_cursorIndexOfTest5);
        }
        _result.setTest5(_tmpTest5);
        final String _tmpTest6;
        if (_cursor.isNull(_cursorIndexOfTest6)) {
          _tmpTest6 = null;
        } else {
          _tmpTest6 = _cursor.getString(_cursorIndexOfTest6);
        }
        _result.setTest6(_tmpTest6);
        final Integer _tmpSetAbPhone1OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
          _tmpSetAbPhone1OptIn = null;
        } else {
          _tmpSetAbPhone1OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone1OptIn);
        }
        _result.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
        final Integer _tmpSetAbPhone2OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
          _tmpSetAbPhone2OptIn = null;
        } else {
          _tmpSetAbPhone2OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone2OptIn);
        }
        _result.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
        final Integer _tmpAbMailOptIn;
        if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
          _tmpAbMailOptIn = null;
        } else {
          _tmpAbMailOptIn = _cursor.getInt(_cursorIndexOfAbMailOptIn);
        }
        _result.setAbMailOptIn(_tmpAbMailOptIn);
        final String _tmpAcMunicipName;
        if (_cursor.isNull(_cursorIndexOfAcMunicipName)) {
          _tmpAcMunicipName = null;
        } else {
          _tmpAcMunicipName = _cursor.getString(_cursorIndexOfAcMunicipName);
        }
        _result.setAcMunicipName(_tmpAcMunicipName);
        final String _tmpAcMunicipCode;
        if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
          _tmpAcMunicipCode = null;
        } else {
          _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
        }
        _result.setAcMunicipCode(_tmpAcMunicipCode);
        final String _tmpAcRSBAInDistriktBuyer;
        if (_cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
          _tmpAcRSBAInDistriktBuyer = null;
        } else {
          _tmpAcRSBAInDistriktBuyer = _cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
        }
        _result.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
        final String _tmpAcNaturalPerson;
        if (_cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
          _tmpAcNaturalPerson = null;
        } else {
          _tmpAcNaturalPerson = _cursor.getString(_cursorIndexOfAcNaturalPerson);
        }
        _result.setAcNaturalPerson(_tmpAcNaturalPerson);
        final Integer _tmpAcIsHidden;
        if (_cursor.isNull(_cursorIndexOfAcIsHidden)) {
          _tmpAcIsHidden = null;
        } else {
          _tmpAcIsHidden = _cursor.getInt(_cursorIndexOfAcIsHidden);
        }
        _result.setAcIsHidden(_tmpAcIsHidden);
        final String _tmpAcWayOfSale;
        if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
          _tmpAcWayOfSale = null;
        } else {
          _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
        }
        _result.setAcWayOfSale(_tmpAcWayOfSale);
        final String _tmpAcIdentityNo;
        if (_cursor.isNull(_cursorIndexOfAcIdentityNo)) {
          _tmpAcIdentityNo = null;
        } else {
          _tmpAcIdentityNo = _cursor.getString(_cursorIndexOfAcIdentityNo);
        }
        _result.setAcIdentityNo(_tmpAcIdentityNo);
        final String _tmpAcPlaceCode;
        if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
          _tmpAcPlaceCode = null;
        } else {
          _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
        }
        _result.setAcPlaceCode(_tmpAcPlaceCode);
        final String _tmpAcDept;
        if (_cursor.isNull(_cursorIndexOfAcDept)) {
          _tmpAcDept = null;
        } else {
          _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
        }
        _result.setAcDept(_tmpAcDept);
        final String _tmpAcPIN;
        if (_cursor.isNull(_cursorIndexOfAcPIN)) {
          _tmpAcPIN = null;
        } else {
          _tmpAcPIN = _cursor.getString(_cursorIndexOfAcPIN);
        }
        _result.setAcPIN(_tmpAcPIN);
        final String _tmpAcPINCodePrefix;
        if (_cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
          _tmpAcPINCodePrefix = null;
        } else {
          _tmpAcPINCodePrefix = _cursor.getString(_cursorIndexOfAcPINCodePrefix);
        }
        _result.setAcPINCodePrefix(_tmpAcPINCodePrefix);
        final String _tmpAcCurrency;
        if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
          _tmpAcCurrency = null;
        } else {
          _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
        }
        _result.setAcCurrency(_tmpAcCurrency);
      } else {
        _result = null;
      }
      // Returns the mapped entity or null. The same finally block as the other lookups closes the
      // cursor and releases the statement on either path.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row with a negative anQId, with no acBuyer filter.
   */
  @Override
  public List<SetSubjRoom> getAllSorted() {
    // anQId < 0 keeps only negative ids, and NULL ids drop out because a comparison with NULL is
    // not true. There is no ORDER BY, so the list order is whatever SQLite produces.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE anQId < 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "acCountry");
      final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "acAddress");
      final int _cursorIndexOfPostCity = CursorUtil.getColumnIndexOrThrow(_cursor, "postCity");
      final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
      final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
      final int _cursorIndexOfAcPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "acPostName");
      final int _cursorIndexOfAcPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "acPhone");
      final int _cursorIndexOfAcVATCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodePrefix");
      final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acCode");
      final int _cursorIndexOfAcRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegNo");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAcBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acBuyer");
      final int _cursorIndexOfAcGMID = CursorUtil.getColumnIndexOrThrow(_cursor, "acGMID");
      final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acName2");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "acSurname");
      final int _cursorIndexOfAcFax = CursorUtil.getColumnIndexOrThrow(_cursor, "acFax");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAcEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acEmail");
      final int _cursorIndexOfTest4 = CursorUtil.getColumnIndexOrThrow(_cursor, "test4");
      final int _cursorIndexOfTest5 = CursorUtil.getColumnIndexOrThrow(_cursor, "test5");
      final int _cursorIndexOfTest6 = CursorUtil.getColumnIndexOrThrow(_cursor, "test6");
      final int _cursorIndexOfSetAbPhone1OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone1OptIn");
      final int _cursorIndexOfSetAbPhone2OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone2OptIn");
      final int _cursorIndexOfAbMailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "abMailOptIn");
      final int _cursorIndexOfAcMunicipName = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipName");
      final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
      final int _cursorIndexOfAcRSBAInDistriktBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acRSBAInDistriktBuyer");
      final int _cursorIndexOfAcNaturalPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "acNaturalPerson");
      final int _cursorIndexOfAcIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "acIsHidden");
      final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
      final int _cursorIndexOfAcIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentityNo");
      final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      final int _cursorIndexOfAcPIN = CursorUtil.getColumnIndexOrThrow(_cursor, "acPIN");
      final int _cursorIndexOfAcPINCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acPINCodePrefix");
      final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
      // The list is sized from getCount, which makes the cursor count the matching rows before the
      // loop starts.
      final List<SetSubjRoom> _result = new ArrayList<SetSubjRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SetSubjRoom _item;
        _item = new SetSubjRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        // Each anQId set here is negative and non-null, as guaranteed by the WHERE clause.
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcSubject;
        if (_cursor.isNull(_cursorIndexOfAcSubject)) {
          _tmpAcSubject = null;
        } else {
          _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
        }
        _item.setAcSubject(_tmpAcSubject);
        final String _tmpAcCountry;
        if (_cursor.isNull(_cursorIndexOfAcCountry)) {
          _tmpAcCountry = null;
        } else {
          _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
        }
        _item.setAcCountry(_tmpAcCountry);
        final String _tmpAcAddress;
        if (_cursor.isNull(_cursorIndexOfAcAddress)) {
          _tmpAcAddress = null;
        } else {
          _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
        }
        _item.setAcAddress(_tmpAcAddress);
        final String _tmpPostCity;
        if (_cursor.isNull(_cursorIndexOfPostCity)) {
          _tmpPostCity = null;
        } else {
          _tmpPostCity = _cursor.getString(_cursorIndexOfPostCity);
        }
        _item.setPostCity(_tmpPostCity);
        final String _tmpAcActive;
        if (_cursor.isNull(_cursorIndexOfAcActive)) {
          _tmpAcActive = null;
        } else {
          _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
        }
        _item.setAcActive(_tmpAcActive);
        final String _tmpAcPost;
        if (_cursor.isNull(_cursorIndexOfAcPost)) {
          _tmpAcPost = null;
        } else {
          _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
        }
        _item.setAcPost(_tmpAcPost);
        final String _tmpAcPostName;
        if (_cursor.isNull(_cursorIndexOfAcPostName)) {
          _tmpAcPostName = null;
        } else {
          _tmpAcPostName = _cursor.getString(_cursorIndexOfAcPostName);
        }
        _item.setAcPostName(_tmpAcPostName);
        final String _tmpAcPhone;
        if (_cursor.isNull(_cursorIndexOfAcPhone)) {
          _tmpAcPhone = null;
        } else {
          _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
        }
        _item.setAcPhone(_tmpAcPhone);
        final String _tmpAcVATCodePrefix;
        if (_cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
          _tmpAcVATCodePrefix = null;
        } else {
          _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
        }
        _item.setAcVATCodePrefix(_tmpAcVATCodePrefix);
        final String _tmpAcCode;
        if (_cursor.isNull(_cursorIndexOfAcCode)) {
          _tmpAcCode = null;
        } else {
          _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
        }
        _item.setAcCode(_tmpAcCode);
        final String _tmpAcRegNo;
        if (_cursor.isNull(_cursorIndexOfAcRegNo)) {
          _tmpAcRegNo = null;
        } else {
          _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
        }
        _item.setAcRegNo(_tmpAcRegNo);
        final String _tmpAcWarehouse;
        if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
          _tmpAcWarehouse = null;
        } else {
          _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
        }
        _item.setAcWarehouse(_tmpAcWarehouse);
        final String _tmpAcBuyer;
        if (_cursor.isNull(_cursorIndexOfAcBuyer)) {
          _tmpAcBuyer = null;
        } else {
          _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
        }
        _item.setAcBuyer(_tmpAcBuyer);
        final String _tmpAcGMID;
        if (_cursor.isNull(_cursorIndexOfAcGMID)) {
          _tmpAcGMID = null;
        } else {
          _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
        }
        _item.setAcGMID(_tmpAcGMID);
        final String _tmpAcName2;
        if (_cursor.isNull(_cursorIndexOfAcName2)) {
          _tmpAcName2 = null;
        } else {
          _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
        }
        _item.setAcName2(_tmpAcName2);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final String _tmpAcSurname;
        if (_cursor.isNull(_cursorIndexOfAcSurname)) {
          _tmpAcSurname = null;
        } else {
          _tmpAcSurname = _cursor.getString(_cursorIndexOfAcSurname);
        }
        _item.setAcSurname(_tmpAcSurname);
        final String _tmpAcFax;
        if (_cursor.isNull(_cursorIndexOfAcFax)) {
          _tmpAcFax = null;
        } else {
          _tmpAcFax = _cursor.getString(_cursorIndexOfAcFax);
        }
        _item.setAcFax(_tmpAcFax);
        final String _tmpAcNote;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmpAcNote = null;
        } else {
          _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
        }
        _item.setAcNote(_tmpAcNote);
        final String _tmpAcEmail;
        if (_cursor.isNull(_cursorIndexOfAcEmail)) {
          _tmpAcEmail = null;
        } else {
          _tmpAcEmail = _cursor.getString(_cursorIndexOfAcEmail);
        }
        _item.setAcEmail(_tmpAcEmail);
        final String _tmpTest4;
        if (_cursor.isNull(_cursorIndexOfTest4)) {
          _tmpTest4 = null;
        } else {
          _tmpTest4 = _cursor.getString(_cursorIndexOfTest4);
        }
        _item.setTest4(_tmpTest4);
        final String _tmpTest5;
        if (_cursor.isNull(_cursorIndexOfTest5)) {
          _tmpTest5 = null;
        } else {
          _tmpTest5 = _cursor.getString(_cursorIndexOfTest5);
        }
        _item.setTest5(_tmpTest5);
        final String _tmpTest6;
        if (_cursor.isNull(_cursorIndexOfTest6)) {
          _tmpTest6 = null;
        } else {
          _tmpTest6 = _cursor.getString(_cursorIndexOfTest6);
        }
        _item.setTest6(_tmpTest6);
        final Integer _tmpSetAbPhone1OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
          _tmpSetAbPhone1OptIn = null;
        } else {
          _tmpSetAbPhone1OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone1OptIn);
        }
        _item.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
        final Integer _tmpSetAbPhone2OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
          _tmpSetAbPhone2OptIn = null;
        } else {
          _tmpSetAbPhone2OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone2OptIn);
        }
        _item.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
        final Integer _tmpAbMailOptIn;
        if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
          _tmpAbMailOptIn = null;
        } else {
          _tmpAbMailOptIn = _cursor.getInt(_cursorIndexOfAbMailOptIn);
        }
        _item.setAbMailOptIn(_tmpAbMailOptIn);
        final String _tmpAcMunicipName;
        if (_cursor.isNull(_cursorIndexOfAcMunicipName)) {
          _tmpAcMunicipName = null;
        } else {
          _tmpAcMunicipName = _cursor.getString(_cursorIndexOfAcMunicipName);
        }
        _item.setAcMunicipName(_tmpAcMunicipName);
        final String _tmpAcMunicipCode;
        if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
          _tmpAcMunicipCode = null;
        } else {
          _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
        }
        _item.setAcMunicipCode(_tmpAcMunicipCode);
        final String _tmpAcRSBAInDistriktBuyer;
        if (_cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
          _tmpAcRSBAInDistriktBuyer = null;
        } else {
          _tmpAcRSBAInDistriktBuyer = _cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
        }
        _item.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
        final String _tmpAcNaturalPerson;
        if (_cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
          _tmpAcNaturalPerson = null;
        } else {
          _tmpAcNaturalPerson = _cursor.getString(_cursorIndexOfAcNaturalPerson);
        }
        _item.setAcNaturalPerson(_tmpAcNaturalPerson);
        final Integer _tmpAcIsHidden;
        if (_cursor.isNull(_cursorIndexOfAcIsHidden)) {
          _tmpAcIsHidden = null;
        } else {
          _tmpAcIsHidden = _cursor.getInt(_cursorIndexOfAcIsHidden);
        }
        _item.setAcIsHidden(_tmpAcIsHidden);
        final String _tmpAcWayOfSale;
        if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
          _tmpAcWayOfSale = null;
        } else {
          _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
        }
        _item.setAcWayOfSale(_tmpAcWayOfSale);
        final String _tmpAcIdentityNo;
        if (_cursor.isNull(_cursorIndexOfAcIdentityNo)) {
          _tmpAcIdentityNo = null;
        } else {
          _tmpAcIdentityNo = _cursor.getString(_cursorIndexOfAcIdentityNo);
        }
        _item.setAcIdentityNo(_tmpAcIdentityNo);
        final String _tmpAcPlaceCode;
        if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
          _tmpAcPlaceCode = null;
        } else {
          _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
        }
        _item.setAcPlaceCode(_tmpAcPlaceCode);
        final String _tmpAcDept;
        if (_cursor.isNull(_cursorIndexOfAcDept)) {
          _tmpAcDept = null;
        } else {
          _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
        }
        _item.setAcDept(_tmpAcDept);
        final String _tmpAcPIN;
        if (_cursor.isNull(_cursorIndexOfAcPIN)) {
          _tmpAcPIN = null;
        } else {
          _tmpAcPIN = _cursor.getString(_cursorIndexOfAcPIN);
        }
        _item.setAcPIN(_tmpAcPIN);
        final String _tmpAcPINCodePrefix;
        if (_cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
          _tmpAcPINCodePrefix = null;
        } else {
          _tmpAcPINCodePrefix = _cursor.getString(_cursorIndexOfAcPINCodePrefix);
        }
        _item.setAcPINCodePrefix(_tmpAcPINCodePrefix);
        final String _tmpAcCurrency;
        if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
          _tmpAcCurrency = null;
        } else {
          _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
        }
        _item.setAcCurrency(_tmpAcCurrency);
        _result.add(_item);
      }
      // Returns an empty list, never null, when no row has a negative anQId.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Exact match on acGMID using the column's own collation, with no UPPER or TRIM as findByAcSubjectIgnoreCase
   * has. Case and spaces in code therefore matter unless the column collation says otherwise. When
   * several rows match, no ORDER BY decides which one LIMIT 1 keeps. A null code returns null.
   */
  @Override
  public SetSubjRoom findByCode(final String code) {
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE acGMID = ? AND (acBuyer = 'T' OR acBuyer IS NULL) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The code is bound as text and compared with acGMID under the column's collation; the SQL
      // applies no TRIM and no UPPER, unlike findByAcSubjectIgnoreCase.
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "acCountry");
      final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "acAddress");
      final int _cursorIndexOfPostCity = CursorUtil.getColumnIndexOrThrow(_cursor, "postCity");
      final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
      final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
      final int _cursorIndexOfAcPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "acPostName");
      final int _cursorIndexOfAcPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "acPhone");
      final int _cursorIndexOfAcVATCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodePrefix");
      final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acCode");
      final int _cursorIndexOfAcRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegNo");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAcBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acBuyer");
      final int _cursorIndexOfAcGMID = CursorUtil.getColumnIndexOrThrow(_cursor, "acGMID");
      final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acName2");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "acSurname");
      final int _cursorIndexOfAcFax = CursorUtil.getColumnIndexOrThrow(_cursor, "acFax");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAcEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acEmail");
      final int _cursorIndexOfTest4 = CursorUtil.getColumnIndexOrThrow(_cursor, "test4");
      final int _cursorIndexOfTest5 = CursorUtil.getColumnIndexOrThrow(_cursor, "test5");
      final int _cursorIndexOfTest6 = CursorUtil.getColumnIndexOrThrow(_cursor, "test6");
      final int _cursorIndexOfSetAbPhone1OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone1OptIn");
      final int _cursorIndexOfSetAbPhone2OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone2OptIn");
      final int _cursorIndexOfAbMailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "abMailOptIn");
      final int _cursorIndexOfAcMunicipName = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipName");
      final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
      final int _cursorIndexOfAcRSBAInDistriktBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acRSBAInDistriktBuyer");
      final int _cursorIndexOfAcNaturalPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "acNaturalPerson");
      final int _cursorIndexOfAcIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "acIsHidden");
      final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
      final int _cursorIndexOfAcIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentityNo");
      final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      final int _cursorIndexOfAcPIN = CursorUtil.getColumnIndexOrThrow(_cursor, "acPIN");
      final int _cursorIndexOfAcPINCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acPINCodePrefix");
      final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
      final SetSubjRoom _result;
      // Only the first row of the cursor is mapped; LIMIT 1 already stops SQLite after one match.
      if(_cursor.moveToFirst()) {
        _result = new SetSubjRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final String _tmpAcSubject;
        if (_cursor.isNull(_cursorIndexOfAcSubject)) {
          _tmpAcSubject = null;
        } else {
          _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
        }
        _result.setAcSubject(_tmpAcSubject);
        final String _tmpAcCountry;
        if (_cursor.isNull(_cursorIndexOfAcCountry)) {
          _tmpAcCountry = null;
        } else {
          _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
        }
        _result.setAcCountry(_tmpAcCountry);
        final String _tmpAcAddress;
        if (_cursor.isNull(_cursorIndexOfAcAddress)) {
          _tmpAcAddress = null;
        } else {
          _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
        }
        _result.setAcAddress(_tmpAcAddress);
        final String _tmpPostCity;
        if (_cursor.isNull(_cursorIndexOfPostCity)) {
          _tmpPostCity = null;
        } else {
          _tmpPostCity = _cursor.getString(_cursorIndexOfPostCity);
        }
        _result.setPostCity(_tmpPostCity);
        final String _tmpAcActive;
        if (_cursor.isNull(_cursorIndexOfAcActive)) {
          _tmpAcActive = null;
        } else {
          _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
        }
        _result.setAcActive(_tmpAcActive);
        final String _tmpAcPost;
        if (_cursor.isNull(_cursorIndexOfAcPost)) {
          _tmpAcPost = null;
        } else {
          _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
        }
        _result.setAcPost(_tmpAcPost);
        final String _tmpAcPostName;
        if (_cursor.isNull(_cursorIndexOfAcPostName)) {
          _tmpAcPostName = null;
        } else {
          _tmpAcPostName = _cursor.getString(_cursorIndexOfAcPostName);
        }
        _result.setAcPostName(_tmpAcPostName);
        final String _tmpAcPhone;
        if (_cursor.isNull(_cursorIndexOfAcPhone)) {
          _tmpAcPhone = null;
        } else {
          _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
        }
        _result.setAcPhone(_tmpAcPhone);
        final String _tmpAcVATCodePrefix;
        if (_cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
          _tmpAcVATCodePrefix = null;
        } else {
          _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
        }
        _result.setAcVATCodePrefix(_tmpAcVATCodePrefix);
        final String _tmpAcCode;
        if (_cursor.isNull(_cursorIndexOfAcCode)) {
          _tmpAcCode = null;
        } else {
          _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
        }
        _result.setAcCode(_tmpAcCode);
        final String _tmpAcRegNo;
        if (_cursor.isNull(_cursorIndexOfAcRegNo)) {
          _tmpAcRegNo = null;
        } else {
          _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
        }
        _result.setAcRegNo(_tmpAcRegNo);
        final String _tmpAcWarehouse;
        if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
          _tmpAcWarehouse = null;
        } else {
          _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
        }
        _result.setAcWarehouse(_tmpAcWarehouse);
        final String _tmpAcBuyer;
        if (_cursor.isNull(_cursorIndexOfAcBuyer)) {
          _tmpAcBuyer = null;
        } else {
          _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
        }
        _result.setAcBuyer(_tmpAcBuyer);
        final String _tmpAcGMID;
        if (_cursor.isNull(_cursorIndexOfAcGMID)) {
          _tmpAcGMID = null;
        } else {
          _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
        }
        // On this path acGMID equals the code passed in, under the column's collation, because the
        // row was selected by acGMID = ?.
        _result.setAcGMID(_tmpAcGMID);
        final String _tmpAcName2;
        if (_cursor.isNull(_cursorIndexOfAcName2)) {
          _tmpAcName2 = null;
        } else {
          _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
        }
        _result.setAcName2(_tmpAcName2);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final String _tmpAcSurname;
        if (_cursor.isNull(_cursorIndexOfAcSurname)) {
          _tmpAcSurname = null;
        } else {
          _tmpAcSurname = _cursor.getString(_cursorIndexOfAcSurname);
        }
        _result.setAcSurname(_tmpAcSurname);
        final String _tmpAcFax;
        if (_cursor.isNull(_cursorIndexOfAcFax)) {
          _tmpAcFax = null;
        } else {
          _tmpAcFax = _cursor.getString(_cursorIndexOfAcFax);
        }
        _result.setAcFax(_tmpAcFax);
        final String _tmpAcNote;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmpAcNote = null;
        } else {
          _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
        }
        _result.setAcNote(_tmpAcNote);
        final String _tmpAcEmail;
        if (_cursor.isNull(_cursorIndexOfAcEmail)) {
          _tmpAcEmail = null;
        } else {
          _tmpAcEmail = _cursor.getString(_cursorIndexOfAcEmail);
        }
        _result.setAcEmail(_tmpAcEmail);
        final String _tmpTest4;
        if (_cursor.isNull(_cursorIndexOfTest4)) {
          _tmpTest4 = null;
        } else {
          _tmpTest4 = _cursor.getString(_cursorIndexOfTest4);
        }
        _result.setTest4(_tmpTest4);
        final String _tmpTest5;
        if (_cursor.isNull(_cursorIndexOfTest5)) {
          _tmpTest5 = null;
        } else {
          _tmpTest5 = _cursor.getString(_cursorIndexOfTest5);
        }
        _result.setTest5(_tmpTest5);
        final String _tmpTest6;
        if (_cursor.isNull(_cursorIndexOfTest6)) {
          _tmpTest6 = null;
        } else {
          _tmpTest6 = _cursor.getString(_cursorIndexOfTest6);
        }
        _result.setTest6(_tmpTest6);
        final Integer _tmpSetAbPhone1OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
          _tmpSetAbPhone1OptIn = null;
        } else {
          _tmpSetAbPhone1OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone1OptIn);
        }
        _result.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
        final Integer _tmpSetAbPhone2OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
          _tmpSetAbPhone2OptIn = null;
        } else {
          _tmpSetAbPhone2OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone2OptIn);
        }
        _result.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
        final Integer _tmpAbMailOptIn;
        if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
          _tmpAbMailOptIn = null;
        } else {
          _tmpAbMailOptIn = _cursor.getInt(_cursorIndexOfAbMailOptIn);
        }
        _result.setAbMailOptIn(_tmpAbMailOptIn);
        final String _tmpAcMunicipName;
        if (_cursor.isNull(_cursorIndexOfAcMunicipName)) {
          _tmpAcMunicipName = null;
        } else {
          _tmpAcMunicipName = _cursor.getString(_cursorIndexOfAcMunicipName);
        }
        _result.setAcMunicipName(_tmpAcMunicipName);
        final String _tmpAcMunicipCode;
        if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
          _tmpAcMunicipCode = null;
        } else {
          _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
        }
        _result.setAcMunicipCode(_tmpAcMunicipCode);
        final String _tmpAcRSBAInDistriktBuyer;
        if (_cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
          _tmpAcRSBAInDistriktBuyer = null;
        } else {
          _tmpAcRSBAInDistriktBuyer = _cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
        }
        _result.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
        final String _tmpAcNaturalPerson;
        if (_cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
          _tmpAcNaturalPerson = null;
        } else {
          _tmpAcNaturalPerson = _cursor.getString(_cursorIndexOfAcNaturalPerson);
        }
        _result.setAcNaturalPerson(_tmpAcNaturalPerson);
        final Integer _tmpAcIsHidden;
        if (_cursor.isNull(_cursorIndexOfAcIsHidden)) {
          _tmpAcIsHidden = null;
        } else {
          _tmpAcIsHidden = _cursor.getInt(_cursorIndexOfAcIsHidden);
        }
        _result.setAcIsHidden(_tmpAcIsHidden);
        final String _tmpAcWayOfSale;
        if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
          _tmpAcWayOfSale = null;
        } else {
          _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
        }
        _result.setAcWayOfSale(_tmpAcWayOfSale);
        final String _tmpAcIdentityNo;
        if (_cursor.isNull(_cursorIndexOfAcIdentityNo)) {
          _tmpAcIdentityNo = null;
        } else {
          _tmpAcIdentityNo = _cursor.getString(_cursorIndexOfAcIdentityNo);
        }
        _result.setAcIdentityNo(_tmpAcIdentityNo);
        final String _tmpAcPlaceCode;
        if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
          _tmpAcPlaceCode = null;
        } else {
          _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
        }
        _result.setAcPlaceCode(_tmpAcPlaceCode);
        final String _tmpAcDept;
        if (_cursor.isNull(_cursorIndexOfAcDept)) {
          _tmpAcDept = null;
        } else {
          _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
        }
        _result.setAcDept(_tmpAcDept);
        final String _tmpAcPIN;
        if (_cursor.isNull(_cursorIndexOfAcPIN)) {
          _tmpAcPIN = null;
        } else {
          _tmpAcPIN = _cursor.getString(_cursorIndexOfAcPIN);
        }
        _result.setAcPIN(_tmpAcPIN);
        final String _tmpAcPINCodePrefix;
        if (_cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
          _tmpAcPINCodePrefix = null;
        } else {
          _tmpAcPINCodePrefix = _cursor.getString(_cursorIndexOfAcPINCodePrefix);
        }
        _result.setAcPINCodePrefix(_tmpAcPINCodePrefix);
        final String _tmpAcCurrency;
        if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
          _tmpAcCurrency = null;
        } else {
          _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
        }
        _result.setAcCurrency(_tmpAcCurrency);
      } else {
        _result = null;
      }
      // Either the entity or null is returned, never an empty entity.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The subject whose acSubject equals the given value; null when none matches.
   */
  @Override
  public SetSubjRoom getOwnerByAcSubject(final String code) {
    // No acBuyer filter and no LIMIT. All rows with that acSubject reach the cursor, but only the
    // first is mapped, and without ORDER BY which one comes first is up to SQLite.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE acSubject = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, which acSubject = ? never matches, so the result is null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "acCountry");
      final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "acAddress");
      final int _cursorIndexOfPostCity = CursorUtil.getColumnIndexOrThrow(_cursor, "postCity");
      final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
      final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
      final int _cursorIndexOfAcPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "acPostName");
      final int _cursorIndexOfAcPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "acPhone");
      final int _cursorIndexOfAcVATCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodePrefix");
      final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acCode");
      final int _cursorIndexOfAcRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegNo");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAcBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acBuyer");
      final int _cursorIndexOfAcGMID = CursorUtil.getColumnIndexOrThrow(_cursor, "acGMID");
      final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acName2");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "acSurname");
      final int _cursorIndexOfAcFax = CursorUtil.getColumnIndexOrThrow(_cursor, "acFax");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAcEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acEmail");
      final int _cursorIndexOfTest4 = CursorUtil.getColumnIndexOrThrow(_cursor, "test4");
      final int _cursorIndexOfTest5 = CursorUtil.getColumnIndexOrThrow(_cursor, "test5");
      final int _cursorIndexOfTest6 = CursorUtil.getColumnIndexOrThrow(_cursor, "test6");
      final int _cursorIndexOfSetAbPhone1OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone1OptIn");
      final int _cursorIndexOfSetAbPhone2OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone2OptIn");
      final int _cursorIndexOfAbMailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "abMailOptIn");
      final int _cursorIndexOfAcMunicipName = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipName");
      final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
      final int _cursorIndexOfAcRSBAInDistriktBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acRSBAInDistriktBuyer");
      final int _cursorIndexOfAcNaturalPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "acNaturalPerson");
      final int _cursorIndexOfAcIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "acIsHidden");
      final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
      final int _cursorIndexOfAcIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentityNo");
      final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      final int _cursorIndexOfAcPIN = CursorUtil.getColumnIndexOrThrow(_cursor, "acPIN");
      final int _cursorIndexOfAcPINCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acPINCodePrefix");
      final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
      final SetSubjRoom _result;
      if(_cursor.moveToFirst()) {
        _result = new SetSubjRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final String _tmpAcSubject;
        if (_cursor.isNull(_cursorIndexOfAcSubject)) {
          _tmpAcSubject = null;
        } else {
          _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
        }
        // On this path acSubject equals code under the column's collation, since the row was
        // selected by it.
        _result.setAcSubject(_tmpAcSubject);
        final String _tmpAcCountry;
        if (_cursor.isNull(_cursorIndexOfAcCountry)) {
          _tmpAcCountry = null;
        } else {
          _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
        }
        _result.setAcCountry(_tmpAcCountry);
        final String _tmpAcAddress;
        if (_cursor.isNull(_cursorIndexOfAcAddress)) {
          _tmpAcAddress = null;
        } else {
          _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
        }
        _result.setAcAddress(_tmpAcAddress);
        final String _tmpPostCity;
        if (_cursor.isNull(_cursorIndexOfPostCity)) {
          _tmpPostCity = null;
        } else {
          _tmpPostCity = _cursor.getString(_cursorIndexOfPostCity);
        }
        _result.setPostCity(_tmpPostCity);
        final String _tmpAcActive;
        if (_cursor.isNull(_cursorIndexOfAcActive)) {
          _tmpAcActive = null;
        } else {
          _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
        }
        _result.setAcActive(_tmpAcActive);
        final String _tmpAcPost;
        if (_cursor.isNull(_cursorIndexOfAcPost)) {
          _tmpAcPost = null;
        } else {
          _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
        }
        _result.setAcPost(_tmpAcPost);
        final String _tmpAcPostName;
        if (_cursor.isNull(_cursorIndexOfAcPostName)) {
          _tmpAcPostName = null;
        } else {
          _tmpAcPostName = _cursor.getString(_cursorIndexOfAcPostName);
        }
        _result.setAcPostName(_tmpAcPostName);
        final String _tmpAcPhone;
        if (_cursor.isNull(_cursorIndexOfAcPhone)) {
          _tmpAcPhone = null;
        } else {
          _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
        }
        _result.setAcPhone(_tmpAcPhone);
        final String _tmpAcVATCodePrefix;
        if (_cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
          _tmpAcVATCodePrefix = null;
        } else {
          _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
        }
        _result.setAcVATCodePrefix(_tmpAcVATCodePrefix);
        final String _tmpAcCode;
        if (_cursor.isNull(_cursorIndexOfAcCode)) {
          _tmpAcCode = null;
        } else {
          _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
        }
        _result.setAcCode(_tmpAcCode);
        final String _tmpAcRegNo;
        if (_cursor.isNull(_cursorIndexOfAcRegNo)) {
          _tmpAcRegNo = null;
        } else {
          _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
        }
        _result.setAcRegNo(_tmpAcRegNo);
        final String _tmpAcWarehouse;
        if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
          _tmpAcWarehouse = null;
        } else {
          _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
        }
        _result.setAcWarehouse(_tmpAcWarehouse);
        final String _tmpAcBuyer;
        if (_cursor.isNull(_cursorIndexOfAcBuyer)) {
          _tmpAcBuyer = null;
        } else {
          _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
        }
        _result.setAcBuyer(_tmpAcBuyer);
        final String _tmpAcGMID;
        if (_cursor.isNull(_cursorIndexOfAcGMID)) {
          _tmpAcGMID = null;
        } else {
          _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
        }
        _result.setAcGMID(_tmpAcGMID);
        final String _tmpAcName2;
        if (_cursor.isNull(_cursorIndexOfAcName2)) {
          _tmpAcName2 = null;
        } else {
          _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
        }
        _result.setAcName2(_tmpAcName2);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final String _tmpAcSurname;
        if (_cursor.isNull(_cursorIndexOfAcSurname)) {
          _tmpAcSurname = null;
        } else {
          _tmpAcSurname = _cursor.getString(_cursorIndexOfAcSurname);
        }
        _result.setAcSurname(_tmpAcSurname);
        final String _tmpAcFax;
        if (_cursor.isNull(_cursorIndexOfAcFax)) {
          _tmpAcFax = null;
        } else {
          _tmpAcFax = _cursor.getString(_cursorIndexOfAcFax);
        }
        _result.setAcFax(_tmpAcFax);
        final String _tmpAcNote;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmpAcNote = null;
        } else {
          _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
        }
        _result.setAcNote(_tmpAcNote);
        final String _tmpAcEmail;
        if (_cursor.isNull(_cursorIndexOfAcEmail)) {
          _tmpAcEmail = null;
        } else {
          _tmpAcEmail = _cursor.getString(_cursorIndexOfAcEmail);
        }
        _result.setAcEmail(_tmpAcEmail);
        final String _tmpTest4;
        if (_cursor.isNull(_cursorIndexOfTest4)) {
          _tmpTest4 = null;
        } else {
          _tmpTest4 = _cursor.getString(_cursorIndexOfTest4);
        }
        _result.setTest4(_tmpTest4);
        final String _tmpTest5;
        if (_cursor.isNull(_cursorIndexOfTest5)) {
          _tmpTest5 = null;
        } else {
          _tmpTest5 = _cursor.getString(_cursorIndexOfTest5);
        }
        _result.setTest5(_tmpTest5);
        final String _tmpTest6;
        if (_cursor.isNull(_cursorIndexOfTest6)) {
          _tmpTest6 = null;
        } else {
          _tmpTest6 = _cursor.getString(_cursorIndexOfTest6);
        }
        _result.setTest6(_tmpTest6);
        final Integer _tmpSetAbPhone1OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
          _tmpSetAbPhone1OptIn = null;
        } else {
          _tmpSetAbPhone1OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone1OptIn);
        }
        _result.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
        final Integer _tmpSetAbPhone2OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
          _tmpSetAbPhone2OptIn = null;
        } else {
          _tmpSetAbPhone2OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone2OptIn);
        }
        _result.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
        final Integer _tmpAbMailOptIn;
        if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
          _tmpAbMailOptIn = null;
        } else {
          _tmpAbMailOptIn = _cursor.getInt(_cursorIndexOfAbMailOptIn);
        }
        _result.setAbMailOptIn(_tmpAbMailOptIn);
        final String _tmpAcMunicipName;
        if (_cursor.isNull(_cursorIndexOfAcMunicipName)) {
          _tmpAcMunicipName = null;
        } else {
          _tmpAcMunicipName = _cursor.getString(_cursorIndexOfAcMunicipName);
        }
        _result.setAcMunicipName(_tmpAcMunicipName);
        final String _tmpAcMunicipCode;
        if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
          _tmpAcMunicipCode = null;
        } else {
          _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
        }
        _result.setAcMunicipCode(_tmpAcMunicipCode);
        final String _tmpAcRSBAInDistriktBuyer;
        if (_cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
          _tmpAcRSBAInDistriktBuyer = null;
        } else {
          _tmpAcRSBAInDistriktBuyer = _cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
        }
        _result.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
        final String _tmpAcNaturalPerson;
        if (_cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
          _tmpAcNaturalPerson = null;
        } else {
          _tmpAcNaturalPerson = _cursor.getString(_cursorIndexOfAcNaturalPerson);
        }
        _result.setAcNaturalPerson(_tmpAcNaturalPerson);
        final Integer _tmpAcIsHidden;
        if (_cursor.isNull(_cursorIndexOfAcIsHidden)) {
          _tmpAcIsHidden = null;
        } else {
          _tmpAcIsHidden = _cursor.getInt(_cursorIndexOfAcIsHidden);
        }
        _result.setAcIsHidden(_tmpAcIsHidden);
        final String _tmpAcWayOfSale;
        if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
          _tmpAcWayOfSale = null;
        } else {
          _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
        }
        _result.setAcWayOfSale(_tmpAcWayOfSale);
        final String _tmpAcIdentityNo;
        if (_cursor.isNull(_cursorIndexOfAcIdentityNo)) {
          _tmpAcIdentityNo = null;
        } else {
          _tmpAcIdentityNo = _cursor.getString(_cursorIndexOfAcIdentityNo);
        }
        _result.setAcIdentityNo(_tmpAcIdentityNo);
        final String _tmpAcPlaceCode;
        if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
          _tmpAcPlaceCode = null;
        } else {
          _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
        }
        _result.setAcPlaceCode(_tmpAcPlaceCode);
        final String _tmpAcDept;
        if (_cursor.isNull(_cursorIndexOfAcDept)) {
          _tmpAcDept = null;
        } else {
          _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
        }
        _result.setAcDept(_tmpAcDept);
        final String _tmpAcPIN;
        if (_cursor.isNull(_cursorIndexOfAcPIN)) {
          _tmpAcPIN = null;
        } else {
          _tmpAcPIN = _cursor.getString(_cursorIndexOfAcPIN);
        }
        _result.setAcPIN(_tmpAcPIN);
        final String _tmpAcPINCodePrefix;
        if (_cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
          _tmpAcPINCodePrefix = null;
        } else {
          _tmpAcPINCodePrefix = _cursor.getString(_cursorIndexOfAcPINCodePrefix);
        }
        _result.setAcPINCodePrefix(_tmpAcPINCodePrefix);
        final String _tmpAcCurrency;
        if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
          _tmpAcCurrency = null;
        } else {
          _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
        }
        _result.setAcCurrency(_tmpAcCurrency);
      } else {
        _result = null;
      }
      // The cursor is closed and the pooled statement released in finally before the caller
      // receives the entity.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query and filters as findByAcSubjectIgnoreCase, returned as LiveData. The argument is bound once, here,
   * and every later run of call() reuses that binding. Watching a different name needs a new call
   * to this method.
   */
  @Override
  public LiveData<SetSubjRoom> observeByAcSubjectIgnoreCase(final String subject) {
    // Same SQL as findByAcSubjectIgnoreCase, repeated here as a separate string, so a change to
    // either query must be copied to the other to keep the LiveData and the one-shot read in step.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE UPPER(TRIM(acSubject)) = UPPER(?) AND (acBuyer = 'T' OR acBuyer IS NULL) ORDER BY acSubject ASC LIMIT 1";
    // The statement is acquired once here and bound at once. Every later run of the Callable
    // reuses it, so it must not be released until the Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // createLiveData reruns call() whenever tHE_SetSubj changes while the LiveData is active;
    // false means each run is not wrapped in a transaction. An empty match makes the LiveData emit
    // null rather than skip the update.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_SetSubj"}, false, new Callable<SetSubjRoom>() {
      @Override
      public SetSubjRoom call() throws Exception {
        // call() runs on Room's background query executor each time the LiveData is active and the
        // table has changed. The cursor from each run is closed in finally, while the statement
        // stays bound for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
          final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "acCountry");
          final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "acAddress");
          final int _cursorIndexOfPostCity = CursorUtil.getColumnIndexOrThrow(_cursor, "postCity");
          final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
          final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
          final int _cursorIndexOfAcPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "acPostName");
          final int _cursorIndexOfAcPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "acPhone");
          final int _cursorIndexOfAcVATCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodePrefix");
          final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acCode");
          final int _cursorIndexOfAcRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegNo");
          final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
          final int _cursorIndexOfAcBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acBuyer");
          final int _cursorIndexOfAcGMID = CursorUtil.getColumnIndexOrThrow(_cursor, "acGMID");
          final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acName2");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "acSurname");
          final int _cursorIndexOfAcFax = CursorUtil.getColumnIndexOrThrow(_cursor, "acFax");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          final int _cursorIndexOfAcEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acEmail");
          final int _cursorIndexOfTest4 = CursorUtil.getColumnIndexOrThrow(_cursor, "test4");
          final int _cursorIndexOfTest5 = CursorUtil.getColumnIndexOrThrow(_cursor, "test5");
          final int _cursorIndexOfTest6 = CursorUtil.getColumnIndexOrThrow(_cursor, "test6");
          final int _cursorIndexOfSetAbPhone1OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone1OptIn");
          final int _cursorIndexOfSetAbPhone2OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone2OptIn");
          final int _cursorIndexOfAbMailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "abMailOptIn");
          final int _cursorIndexOfAcMunicipName = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipName");
          final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
          final int _cursorIndexOfAcRSBAInDistriktBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acRSBAInDistriktBuyer");
          final int _cursorIndexOfAcNaturalPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "acNaturalPerson");
          final int _cursorIndexOfAcIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "acIsHidden");
          final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
          final int _cursorIndexOfAcIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentityNo");
          final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
          final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
          final int _cursorIndexOfAcPIN = CursorUtil.getColumnIndexOrThrow(_cursor, "acPIN");
          final int _cursorIndexOfAcPINCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acPINCodePrefix");
          final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
          final SetSubjRoom _result;
          // Only the first row is mapped, matching the LIMIT 1 and ORDER BY in the shared query
          // text.
          if(_cursor.moveToFirst()) {
            _result = new SetSubjRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _result.setAnQId(_tmpAnQId);
            final String _tmpAcSubject;
            if (_cursor.isNull(_cursorIndexOfAcSubject)) {
              _tmpAcSubject = null;
            } else {
              _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
            }
            _result.setAcSubject(_tmpAcSubject);
            final String _tmpAcCountry;
            if (_cursor.isNull(_cursorIndexOfAcCountry)) {
              _tmpAcCountry = null;
            } else {
              _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
            }
            _result.setAcCountry(_tmpAcCountry);
            final String _tmpAcAddress;
            if (_cursor.isNull(_cursorIndexOfAcAddress)) {
              _tmpAcAddress = null;
            } else {
              _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
            }
            _result.setAcAddress(_tmpAcAddress);
            final String _tmpPostCity;
            if (_cursor.isNull(_cursorIndexOfPostCity)) {
              _tmpPostCity = null;
            } else {
              _tmpPostCity = _cursor.getString(_cursorIndexOfPostCity);
            }
            _result.setPostCity(_tmpPostCity);
            final String _tmpAcActive;
            if (_cursor.isNull(_cursorIndexOfAcActive)) {
              _tmpAcActive = null;
            } else {
              _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
            }
            _result.setAcActive(_tmpAcActive);
            final String _tmpAcPost;
            if (_cursor.isNull(_cursorIndexOfAcPost)) {
              _tmpAcPost = null;
            } else {
              _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
            }
            _result.setAcPost(_tmpAcPost);
            final String _tmpAcPostName;
            if (_cursor.isNull(_cursorIndexOfAcPostName)) {
              _tmpAcPostName = null;
            } else {
              _tmpAcPostName = _cursor.getString(_cursorIndexOfAcPostName);
            }
            _result.setAcPostName(_tmpAcPostName);
            final String _tmpAcPhone;
            if (_cursor.isNull(_cursorIndexOfAcPhone)) {
              _tmpAcPhone = null;
            } else {
              _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
            }
            _result.setAcPhone(_tmpAcPhone);
            final String _tmpAcVATCodePrefix;
            if (_cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
              _tmpAcVATCodePrefix = null;
            } else {
              _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
            }
            _result.setAcVATCodePrefix(_tmpAcVATCodePrefix);
            final String _tmpAcCode;
            if (_cursor.isNull(_cursorIndexOfAcCode)) {
              _tmpAcCode = null;
            } else {
              _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
            }
            _result.setAcCode(_tmpAcCode);
            final String _tmpAcRegNo;
            if (_cursor.isNull(_cursorIndexOfAcRegNo)) {
              _tmpAcRegNo = null;
            } else {
              _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
            }
            _result.setAcRegNo(_tmpAcRegNo);
            final String _tmpAcWarehouse;
            if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
              _tmpAcWarehouse = null;
            } else {
              _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
            }
            _result.setAcWarehouse(_tmpAcWarehouse);
            final String _tmpAcBuyer;
            if (_cursor.isNull(_cursorIndexOfAcBuyer)) {
              _tmpAcBuyer = null;
            } else {
              _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
            }
            _result.setAcBuyer(_tmpAcBuyer);
            final String _tmpAcGMID;
            if (_cursor.isNull(_cursorIndexOfAcGMID)) {
              _tmpAcGMID = null;
            } else {
              _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
            }
            _result.setAcGMID(_tmpAcGMID);
            final String _tmpAcName2;
            if (_cursor.isNull(_cursorIndexOfAcName2)) {
              _tmpAcName2 = null;
            } else {
              _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
            }
            _result.setAcName2(_tmpAcName2);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _result.setAcName(_tmpAcName);
            final String _tmpAcSurname;
            if (_cursor.isNull(_cursorIndexOfAcSurname)) {
              _tmpAcSurname = null;
            } else {
              _tmpAcSurname = _cursor.getString(_cursorIndexOfAcSurname);
            }
            _result.setAcSurname(_tmpAcSurname);
            final String _tmpAcFax;
            if (_cursor.isNull(_cursorIndexOfAcFax)) {
              _tmpAcFax = null;
            } else {
              _tmpAcFax = _cursor.getString(_cursorIndexOfAcFax);
            }
            _result.setAcFax(_tmpAcFax);
            final String _tmpAcNote;
            if (_cursor.isNull(_cursorIndexOfAcNote)) {
              _tmpAcNote = null;
            } else {
              _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            }
            _result.setAcNote(_tmpAcNote);
            final String _tmpAcEmail;
            if (_cursor.isNull(_cursorIndexOfAcEmail)) {
              _tmpAcEmail = null;
            } else {
              _tmpAcEmail = _cursor.getString(_cursorIndexOfAcEmail);
            }
            _result.setAcEmail(_tmpAcEmail);
            final String _tmpTest4;
            if (_cursor.isNull(_cursorIndexOfTest4)) {
              _tmpTest4 = null;
            } else {
              _tmpTest4 = _cursor.getString(_cursorIndexOfTest4);
            }
            _result.setTest4(_tmpTest4);
            final String _tmpTest5;
            if (_cursor.isNull(_cursorIndexOfTest5)) {
              _tmpTest5 = null;
            } else {
              _tmpTest5 = _cursor.getString(_cursorIndexOfTest5);
            }
            _result.setTest5(_tmpTest5);
            final String _tmpTest6;
            if (_cursor.isNull(_cursorIndexOfTest6)) {
              _tmpTest6 = null;
            } else {
              _tmpTest6 = _cursor.getString(_cursorIndexOfTest6);
            }
            _result.setTest6(_tmpTest6);
            final Integer _tmpSetAbPhone1OptIn;
            if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
              _tmpSetAbPhone1OptIn = null;
            } else {
              _tmpSetAbPhone1OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone1OptIn);
            }
            _result.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
            final Integer _tmpSetAbPhone2OptIn;
            if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
              _tmpSetAbPhone2OptIn = null;
            } else {
              _tmpSetAbPhone2OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone2OptIn);
            }
            _result.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
            final Integer _tmpAbMailOptIn;
            if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
              _tmpAbMailOptIn = null;
            } else {
              _tmpAbMailOptIn = _cursor.getInt(_cursorIndexOfAbMailOptIn);
            }
            _result.setAbMailOptIn(_tmpAbMailOptIn);
            final String _tmpAcMunicipName;
            if (_cursor.isNull(_cursorIndexOfAcMunicipName)) {
              _tmpAcMunicipName = null;
            } else {
              _tmpAcMunicipName = _cursor.getString(_cursorIndexOfAcMunicipName);
            }
            _result.setAcMunicipName(_tmpAcMunicipName);
            final String _tmpAcMunicipCode;
            if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
              _tmpAcMunicipCode = null;
            } else {
              _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
            }
            _result.setAcMunicipCode(_tmpAcMunicipCode);
            final String _tmpAcRSBAInDistriktBuyer;
            if (_cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
              _tmpAcRSBAInDistriktBuyer = null;
            } else {
              _tmpAcRSBAInDistriktBuyer = _cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
            }
            _result.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
            final String _tmpAcNaturalPerson;
            if (_cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
              _tmpAcNaturalPerson = null;
            } else {
              _tmpAcNaturalPerson = _cursor.getString(_cursorIndexOfAcNaturalPerson);
            }
            _result.setAcNaturalPerson(_tmpAcNaturalPerson);
            final Integer _tmpAcIsHidden;
            if (_cursor.isNull(_cursorIndexOfAcIsHidden)) {
              _tmpAcIsHidden = null;
            } else {
              _tmpAcIsHidden = _cursor.getInt(_cursorIndexOfAcIsHidden);
            }
            _result.setAcIsHidden(_tmpAcIsHidden);
            final String _tmpAcWayOfSale;
            if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
              _tmpAcWayOfSale = null;
            } else {
              _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
            }
            _result.setAcWayOfSale(_tmpAcWayOfSale);
            final String _tmpAcIdentityNo;
            if (_cursor.isNull(_cursorIndexOfAcIdentityNo)) {
              _tmpAcIdentityNo = null;
            } else {
              _tmpAcIdentityNo = _cursor.getString(_cursorIndexOfAcIdentityNo);
            }
            _result.setAcIdentityNo(_tmpAcIdentityNo);
            final String _tmpAcPlaceCode;
            if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
              _tmpAcPlaceCode = null;
            } else {
              _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
            }
            _result.setAcPlaceCode(_tmpAcPlaceCode);
            final String _tmpAcDept;
            if (_cursor.isNull(_cursorIndexOfAcDept)) {
              _tmpAcDept = null;
            } else {
              _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
            }
            _result.setAcDept(_tmpAcDept);
            final String _tmpAcPIN;
            if (_cursor.isNull(_cursorIndexOfAcPIN)) {
              _tmpAcPIN = null;
            } else {
              _tmpAcPIN = _cursor.getString(_cursorIndexOfAcPIN);
            }
            _result.setAcPIN(_tmpAcPIN);
            final String _tmpAcPINCodePrefix;
            if (_cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
              _tmpAcPINCodePrefix = null;
            } else {
              _tmpAcPINCodePrefix = _cursor.getString(_cursorIndexOfAcPINCodePrefix);
            }
            _result.setAcPINCodePrefix(_tmpAcPINCodePrefix);
            final String _tmpAcCurrency;
            if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
              _tmpAcCurrency = null;
            } else {
              _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
            }
            _result.setAcCurrency(_tmpAcCurrency);
          } else {
            // A run that finds no row yields null, and observers receive that null as a value.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. Releasing the statement as the other methods do would
          // return it to the pool while later runs still need it.
          _cursor.close();
        }
      }

      // release() on the shared statement runs only when the garbage collector finalizes this Callable,
      // so its timing is not predictable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns acSubject for each row whose anQId is in ids, with no acBuyer filter.
   */
  @Override
  public List<String> queryByIds(final List<Integer> ids) {
    // Like the deletes, the SQL is built per call because the placeholder count follows the list
    // size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT acSubject FROM tHE_SetSubj WHERE anQId IN (");
    // A null list throws NullPointerException here. An empty list gives IN (), which matches
    // nothing, so the result is an empty list.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query is acquired with exactly _inputSize argument slots, so each position bound
    // in the loop exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Ids are bound in list order. Duplicates in ids do not duplicate rows, because IN only tests
    // membership: ids 4, 4, 9 return at most two subjects.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // A null entry binds NULL, which matches no row in an IN list and only takes up a slot.
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Rows come back in SQLite's order, not in the order of ids. An id with no row adds nothing,
      // so the list can be shorter than ids and cannot be matched to them by position.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      // Elements can be null where a matched row has a NULL acSubject.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking substring search across ten text columns, restricted by acBuyer, returning at most
   * limit rows sorted by subject.
   */
  @Override
  public List<SetSubjRoom> findByTypeAndPage(final String searchTerm, final int limit) {
    // Here the SQL wraps each argument in % on both sides, so searchTerm matches anywhere in the
    // column: 'ana' matches acName 'Ivana' and acAddress 'Banana St'. LIKE ignores ASCII case. A %
    // or _ inside searchTerm still acts as a wildcard, since there is no ESCAPE clause. Unlike
    // findFiltered, acActive is not checked.
    final String _sql = "\n        SELECT * FROM tHE_SetSubj \n        WHERE (acBuyer = 'T' OR acBuyer IS NULL)\n        AND (\n            acSubject LIKE '%' || ? || '%' OR\n            acAddress LIKE '%' || ? || '%' OR\n            acName LIKE '%' || ? || '%' OR\n            acPost LIKE '%' || ? || '%' OR\n            acPhone LIKE '%' || ? || '%' OR\n            acCode LIKE '%' || ? || '%' OR\n            acRegNo LIKE '%' || ? || '%' OR\n            acIdentityNo LIKE '%' || ? || '%' OR\n            acSurname LIKE '%' || ? || '%' OR\n            acGMID LIKE '%' || ? || '%'\n        )\n        ORDER BY acSubject COLLATE NOCASE ASC \n        LIMIT ?\n    ";
    // Eleven slots: positions 1 to 10 all take searchTerm, one per searched column, and position
    // 11 takes limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    // A null searchTerm makes '%' || NULL || '%' NULL. Each LIKE then yields NULL, the OR group
    // never becomes true, and the list is empty.
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 3;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 4;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 5;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 6;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 7;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 8;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 9;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 10;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 11;
    // limit follows SQLite rules: negative means no limit and 0 returns nothing.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "acCountry");
      final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "acAddress");
      final int _cursorIndexOfPostCity = CursorUtil.getColumnIndexOrThrow(_cursor, "postCity");
      final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
      final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
      final int _cursorIndexOfAcPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "acPostName");
      final int _cursorIndexOfAcPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "acPhone");
      final int _cursorIndexOfAcVATCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodePrefix");
      final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acCode");
      final int _cursorIndexOfAcRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegNo");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAcBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acBuyer");
      final int _cursorIndexOfAcGMID = CursorUtil.getColumnIndexOrThrow(_cursor, "acGMID");
      final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acName2");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "acSurname");
      final int _cursorIndexOfAcFax = CursorUtil.getColumnIndexOrThrow(_cursor, "acFax");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAcEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acEmail");
      final int _cursorIndexOfTest4 = CursorUtil.getColumnIndexOrThrow(_cursor, "test4");
      final int _cursorIndexOfTest5 = CursorUtil.getColumnIndexOrThrow(_cursor, "test5");
      final int _cursorIndexOfTest6 = CursorUtil.getColumnIndexOrThrow(_cursor, "test6");
      final int _cursorIndexOfSetAbPhone1OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone1OptIn");
      final int _cursorIndexOfSetAbPhone2OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone2OptIn");
      final int _cursorIndexOfAbMailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "abMailOptIn");
      final int _cursorIndexOfAcMunicipName = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipName");
      final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
      final int _cursorIndexOfAcRSBAInDistriktBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acRSBAInDistriktBuyer");
      final int _cursorIndexOfAcNaturalPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "acNaturalPerson");
      final int _cursorIndexOfAcIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "acIsHidden");
      final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
      final int _cursorIndexOfAcIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentityNo");
      final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      final int _cursorIndexOfAcPIN = CursorUtil.getColumnIndexOrThrow(_cursor, "acPIN");
      final int _cursorIndexOfAcPINCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acPINCodePrefix");
      final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
      // The result never exceeds limit rows and is sorted by acSubject ignoring case, so which
      // rows are cut off by the limit depends on that sort.
      final List<SetSubjRoom> _result = new ArrayList<SetSubjRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SetSubjRoom _item;
        _item = new SetSubjRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcSubject;
        if (_cursor.isNull(_cursorIndexOfAcSubject)) {
          _tmpAcSubject = null;
        } else {
          _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
        }
        _item.setAcSubject(_tmpAcSubject);
        final String _tmpAcCountry;
        if (_cursor.isNull(_cursorIndexOfAcCountry)) {
          _tmpAcCountry = null;
        } else {
          _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
        }
        _item.setAcCountry(_tmpAcCountry);
        final String _tmpAcAddress;
        if (_cursor.isNull(_cursorIndexOfAcAddress)) {
          _tmpAcAddress = null;
        } else {
          _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
        }
        _item.setAcAddress(_tmpAcAddress);
        final String _tmpPostCity;
        if (_cursor.isNull(_cursorIndexOfPostCity)) {
          _tmpPostCity = null;
        } else {
          _tmpPostCity = _cursor.getString(_cursorIndexOfPostCity);
        }
        _item.setPostCity(_tmpPostCity);
        final String _tmpAcActive;
        if (_cursor.isNull(_cursorIndexOfAcActive)) {
          _tmpAcActive = null;
        } else {
          _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
        }
        _item.setAcActive(_tmpAcActive);
        final String _tmpAcPost;
        if (_cursor.isNull(_cursorIndexOfAcPost)) {
          _tmpAcPost = null;
        } else {
          _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
        }
        _item.setAcPost(_tmpAcPost);
        final String _tmpAcPostName;
        if (_cursor.isNull(_cursorIndexOfAcPostName)) {
          _tmpAcPostName = null;
        } else {
          _tmpAcPostName = _cursor.getString(_cursorIndexOfAcPostName);
        }
        _item.setAcPostName(_tmpAcPostName);
        final String _tmpAcPhone;
        if (_cursor.isNull(_cursorIndexOfAcPhone)) {
          _tmpAcPhone = null;
        } else {
          _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
        }
        _item.setAcPhone(_tmpAcPhone);
        final String _tmpAcVATCodePrefix;
        if (_cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
          _tmpAcVATCodePrefix = null;
        } else {
          _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
        }
        _item.setAcVATCodePrefix(_tmpAcVATCodePrefix);
        final String _tmpAcCode;
        if (_cursor.isNull(_cursorIndexOfAcCode)) {
          _tmpAcCode = null;
        } else {
          _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
        }
        _item.setAcCode(_tmpAcCode);
        final String _tmpAcRegNo;
        if (_cursor.isNull(_cursorIndexOfAcRegNo)) {
          _tmpAcRegNo = null;
        } else {
          _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
        }
        _item.setAcRegNo(_tmpAcRegNo);
        final String _tmpAcWarehouse;
        if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
          _tmpAcWarehouse = null;
        } else {
          _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
        }
        _item.setAcWarehouse(_tmpAcWarehouse);
        final String _tmpAcBuyer;
        if (_cursor.isNull(_cursorIndexOfAcBuyer)) {
          _tmpAcBuyer = null;
        } else {
          _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
        }
        _item.setAcBuyer(_tmpAcBuyer);
        final String _tmpAcGMID;
        if (_cursor.isNull(_cursorIndexOfAcGMID)) {
          _tmpAcGMID = null;
        } else {
          _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
        }
        _item.setAcGMID(_tmpAcGMID);
        final String _tmpAcName2;
        if (_cursor.isNull(_cursorIndexOfAcName2)) {
          _tmpAcName2 = null;
        } else {
          _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
        }
        _item.setAcName2(_tmpAcName2);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final String _tmpAcSurname;
        if (_cursor.isNull(_cursorIndexOfAcSurname)) {
          _tmpAcSurname = null;
        } else {
          _tmpAcSurname = _cursor.getString(_cursorIndexOfAcSurname);
        }
        _item.setAcSurname(_tmpAcSurname);
        final String _tmpAcFax;
        if (_cursor.isNull(_cursorIndexOfAcFax)) {
          _tmpAcFax = null;
        } else {
          _tmpAcFax = _cursor.getString(_cursorIndexOfAcFax);
        }
        _item.setAcFax(_tmpAcFax);
        final String _tmpAcNote;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmpAcNote = null;
        } else {
          _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
        }
        _item.setAcNote(_tmpAcNote);
        final String _tmpAcEmail;
        if (_cursor.isNull(_cursorIndexOfAcEmail)) {
          _tmpAcEmail = null;
        } else {
          _tmpAcEmail = _cursor.getString(_cursorIndexOfAcEmail);
        }
        _item.setAcEmail(_tmpAcEmail);
        final String _tmpTest4;
        if (_cursor.isNull(_cursorIndexOfTest4)) {
          _tmpTest4 = null;
        } else {
          _tmpTest4 = _cursor.getString(_cursorIndexOfTest4);
        }
        _item.setTest4(_tmpTest4);
        final String _tmpTest5;
        if (_cursor.isNull(_cursorIndexOfTest5)) {
          _tmpTest5 = null;
        } else {
          _tmpTest5 = _cursor.getString(_cursorIndexOfTest5);
        }
        _item.setTest5(_tmpTest5);
        final String _tmpTest6;
        if (_cursor.isNull(_cursorIndexOfTest6)) {
          _tmpTest6 = null;
        } else {
          _tmpTest6 = _cursor.getString(_cursorIndexOfTest6);
        }
        _item.setTest6(_tmpTest6);
        final Integer _tmpSetAbPhone1OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
          _tmpSetAbPhone1OptIn = null;
        } else {
          _tmpSetAbPhone1OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone1OptIn);
        }
        _item.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
        final Integer _tmpSetAbPhone2OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
          _tmpSetAbPhone2OptIn = null;
        } else {
          _tmpSetAbPhone2OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone2OptIn);
        }
        _item.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
        final Integer _tmpAbMailOptIn;
        if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
          _tmpAbMailOptIn = null;
        } else {
          _tmpAbMailOptIn = _cursor.getInt(_cursorIndexOfAbMailOptIn);
        }
        _item.setAbMailOptIn(_tmpAbMailOptIn);
        final String _tmpAcMunicipName;
        if (_cursor.isNull(_cursorIndexOfAcMunicipName)) {
          _tmpAcMunicipName = null;
        } else {
          _tmpAcMunicipName = _cursor.getString(_cursorIndexOfAcMunicipName);
        }
        _item.setAcMunicipName(_tmpAcMunicipName);
        final String _tmpAcMunicipCode;
        if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
          _tmpAcMunicipCode = null;
        } else {
          _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
        }
        _item.setAcMunicipCode(_tmpAcMunicipCode);
        final String _tmpAcRSBAInDistriktBuyer;
        if (_cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
          _tmpAcRSBAInDistriktBuyer = null;
        } else {
          _tmpAcRSBAInDistriktBuyer = _cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
        }
        _item.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
        final String _tmpAcNaturalPerson;
        if (_cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
          _tmpAcNaturalPerson = null;
        } else {
          _tmpAcNaturalPerson = _cursor.getString(_cursorIndexOfAcNaturalPerson);
        }
        _item.setAcNaturalPerson(_tmpAcNaturalPerson);
        final Integer _tmpAcIsHidden;
        if (_cursor.isNull(_cursorIndexOfAcIsHidden)) {
          _tmpAcIsHidden = null;
        } else {
          _tmpAcIsHidden = _cursor.getInt(_cursorIndexOfAcIsHidden);
        }
        _item.setAcIsHidden(_tmpAcIsHidden);
        final String _tmpAcWayOfSale;
        if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
          _tmpAcWayOfSale = null;
        } else {
          _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
        }
        _item.setAcWayOfSale(_tmpAcWayOfSale);
        final String _tmpAcIdentityNo;
        if (_cursor.isNull(_cursorIndexOfAcIdentityNo)) {
          _tmpAcIdentityNo = null;
        } else {
          _tmpAcIdentityNo = _cursor.getString(_cursorIndexOfAcIdentityNo);
        }
        _item.setAcIdentityNo(_tmpAcIdentityNo);
        final String _tmpAcPlaceCode;
        if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
          _tmpAcPlaceCode = null;
        } else {
          _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
        }
        _item.setAcPlaceCode(_tmpAcPlaceCode);
        final String _tmpAcDept;
        if (_cursor.isNull(_cursorIndexOfAcDept)) {
          _tmpAcDept = null;
        } else {
          _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
        }
        _item.setAcDept(_tmpAcDept);
        final String _tmpAcPIN;
        if (_cursor.isNull(_cursorIndexOfAcPIN)) {
          _tmpAcPIN = null;
        } else {
          _tmpAcPIN = _cursor.getString(_cursorIndexOfAcPIN);
        }
        _item.setAcPIN(_tmpAcPIN);
        final String _tmpAcPINCodePrefix;
        if (_cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
          _tmpAcPINCodePrefix = null;
        } else {
          _tmpAcPINCodePrefix = _cursor.getString(_cursorIndexOfAcPINCodePrefix);
        }
        _item.setAcPINCodePrefix(_tmpAcPINCodePrefix);
        final String _tmpAcCurrency;
        if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
          _tmpAcCurrency = null;
        } else {
          _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
        }
        _item.setAcCurrency(_tmpAcCurrency);
        _result.add(_item);
      }
      // The returned list is never null, only empty when nothing matched.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of every active row with acBuyer 'T' or NULL, sorted by subject.
   */
  @Override
  public LiveData<List<SetSubjRoom>> observeAll() {
    // acActive <> 'F' also drops rows whose acActive is NULL. Unlike findFiltered and pageAll
    // there is no COLLATE NOCASE, so under SQLite's default BINARY collation 'Zeta' sorts before
    // 'alpha'.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE acActive <> 'F' AND (acBuyer = 'T' OR acBuyer IS NULL) ORDER BY acSubject ASC";
    // The zero-argument statement is acquired once and kept for as long as the LiveData lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each change to tHE_SetSubj produces a whole new list for observers, not a difference against
    // the previous one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_SetSubj"}, false, new Callable<List<SetSubjRoom>>() {
      @Override
      public List<SetSubjRoom> call() throws Exception {
        // Every run opens a fresh cursor on the same statement; no rows are cached between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
          final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "acCountry");
          final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "acAddress");
          final int _cursorIndexOfPostCity = CursorUtil.getColumnIndexOrThrow(_cursor, "postCity");
          final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
          final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
          final int _cursorIndexOfAcPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "acPostName");
          final int _cursorIndexOfAcPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "acPhone");
          final int _cursorIndexOfAcVATCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodePrefix");
          final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acCode");
          final int _cursorIndexOfAcRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegNo");
          final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
          final int _cursorIndexOfAcBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acBuyer");
          final int _cursorIndexOfAcGMID = CursorUtil.getColumnIndexOrThrow(_cursor, "acGMID");
          final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acName2");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "acSurname");
          final int _cursorIndexOfAcFax = CursorUtil.getColumnIndexOrThrow(_cursor, "acFax");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          final int _cursorIndexOfAcEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acEmail");
          final int _cursorIndexOfTest4 = CursorUtil.getColumnIndexOrThrow(_cursor, "test4");
          final int _cursorIndexOfTest5 = CursorUtil.getColumnIndexOrThrow(_cursor, "test5");
          final int _cursorIndexOfTest6 = CursorUtil.getColumnIndexOrThrow(_cursor, "test6");
          final int _cursorIndexOfSetAbPhone1OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone1OptIn");
          final int _cursorIndexOfSetAbPhone2OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone2OptIn");
          final int _cursorIndexOfAbMailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "abMailOptIn");
          final int _cursorIndexOfAcMunicipName = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipName");
          final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
          final int _cursorIndexOfAcRSBAInDistriktBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acRSBAInDistriktBuyer");
          final int _cursorIndexOfAcNaturalPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "acNaturalPerson");
          final int _cursorIndexOfAcIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "acIsHidden");
          final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
          final int _cursorIndexOfAcIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentityNo");
          final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
          final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
          final int _cursorIndexOfAcPIN = CursorUtil.getColumnIndexOrThrow(_cursor, "acPIN");
          final int _cursorIndexOfAcPINCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acPINCodePrefix");
          final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
          // The list is rebuilt from scratch on each run and is never null; observers get an empty
          // list when no row qualifies.
          final List<SetSubjRoom> _result = new ArrayList<SetSubjRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SetSubjRoom _item;
            _item = new SetSubjRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcSubject;
            if (_cursor.isNull(_cursorIndexOfAcSubject)) {
              _tmpAcSubject = null;
            } else {
              _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
            }
            _item.setAcSubject(_tmpAcSubject);
            final String _tmpAcCountry;
            if (_cursor.isNull(_cursorIndexOfAcCountry)) {
              _tmpAcCountry = null;
            } else {
              _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
            }
            _item.setAcCountry(_tmpAcCountry);
            final String _tmpAcAddress;
            if (_cursor.isNull(_cursorIndexOfAcAddress)) {
              _tmpAcAddress = null;
            } else {
              _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
            }
            _item.setAcAddress(_tmpAcAddress);
            final String _tmpPostCity;
            if (_cursor.isNull(_cursorIndexOfPostCity)) {
              _tmpPostCity = null;
            } else {
              _tmpPostCity = _cursor.getString(_cursorIndexOfPostCity);
            }
            _item.setPostCity(_tmpPostCity);
            final String _tmpAcActive;
            if (_cursor.isNull(_cursorIndexOfAcActive)) {
              _tmpAcActive = null;
            } else {
              _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
            }
            // acActive is never NULL or 'F' for any entity in this list, as guaranteed by the
            // WHERE clause.
            _item.setAcActive(_tmpAcActive);
            final String _tmpAcPost;
            if (_cursor.isNull(_cursorIndexOfAcPost)) {
              _tmpAcPost = null;
            } else {
              _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
            }
            _item.setAcPost(_tmpAcPost);
            final String _tmpAcPostName;
            if (_cursor.isNull(_cursorIndexOfAcPostName)) {
              _tmpAcPostName = null;
            } else {
              _tmpAcPostName = _cursor.getString(_cursorIndexOfAcPostName);
            }
            _item.setAcPostName(_tmpAcPostName);
            final String _tmpAcPhone;
            if (_cursor.isNull(_cursorIndexOfAcPhone)) {
              _tmpAcPhone = null;
            } else {
              _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
            }
            _item.setAcPhone(_tmpAcPhone);
            final String _tmpAcVATCodePrefix;
            if (_cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
              _tmpAcVATCodePrefix = null;
            } else {
              _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
            }
            _item.setAcVATCodePrefix(_tmpAcVATCodePrefix);
            final String _tmpAcCode;
            if (_cursor.isNull(_cursorIndexOfAcCode)) {
              _tmpAcCode = null;
            } else {
              _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
            }
            _item.setAcCode(_tmpAcCode);
            final String _tmpAcRegNo;
            if (_cursor.isNull(_cursorIndexOfAcRegNo)) {
              _tmpAcRegNo = null;
            } else {
              _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
            }
            _item.setAcRegNo(_tmpAcRegNo);
            final String _tmpAcWarehouse;
            if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
              _tmpAcWarehouse = null;
            } else {
              _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
            }
            _item.setAcWarehouse(_tmpAcWarehouse);
            final String _tmpAcBuyer;
            if (_cursor.isNull(_cursorIndexOfAcBuyer)) {
              _tmpAcBuyer = null;
            } else {
              _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
            }
            _item.setAcBuyer(_tmpAcBuyer);
            final String _tmpAcGMID;
            if (_cursor.isNull(_cursorIndexOfAcGMID)) {
              _tmpAcGMID = null;
            } else {
              _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
            }
            _item.setAcGMID(_tmpAcGMID);
            final String _tmpAcName2;
            if (_cursor.isNull(_cursorIndexOfAcName2)) {
              _tmpAcName2 = null;
            } else {
              _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
            }
            _item.setAcName2(_tmpAcName2);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item.setAcName(_tmpAcName);
            final String _tmpAcSurname;
            if (_cursor.isNull(_cursorIndexOfAcSurname)) {
              _tmpAcSurname = null;
            } else {
              _tmpAcSurname = _cursor.getString(_cursorIndexOfAcSurname);
            }
            _item.setAcSurname(_tmpAcSurname);
            final String _tmpAcFax;
            if (_cursor.isNull(_cursorIndexOfAcFax)) {
              _tmpAcFax = null;
            } else {
              _tmpAcFax = _cursor.getString(_cursorIndexOfAcFax);
            }
            _item.setAcFax(_tmpAcFax);
            final String _tmpAcNote;
            if (_cursor.isNull(_cursorIndexOfAcNote)) {
              _tmpAcNote = null;
            } else {
              _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            }
            _item.setAcNote(_tmpAcNote);
            final String _tmpAcEmail;
            if (_cursor.isNull(_cursorIndexOfAcEmail)) {
              _tmpAcEmail = null;
            } else {
              _tmpAcEmail = _cursor.getString(_cursorIndexOfAcEmail);
            }
            _item.setAcEmail(_tmpAcEmail);
            final String _tmpTest4;
            if (_cursor.isNull(_cursorIndexOfTest4)) {
              _tmpTest4 = null;
            } else {
              _tmpTest4 = _cursor.getString(_cursorIndexOfTest4);
            }
            _item.setTest4(_tmpTest4);
            final String _tmpTest5;
            if (_cursor.isNull(_cursorIndexOfTest5)) {
              _tmpTest5 = null;
            } else {
              _tmpTest5 = _cursor.getString(_cursorIndexOfTest5);
            }
            _item.setTest5(_tmpTest5);
            final String _tmpTest6;
            if (_cursor.isNull(_cursorIndexOfTest6)) {
              _tmpTest6 = null;
            } else {
              _tmpTest6 = _cursor.getString(_cursorIndexOfTest6);
            }
            _item.setTest6(_tmpTest6);
            final Integer _tmpSetAbPhone1OptIn;
            if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
              _tmpSetAbPhone1OptIn = null;
            } else {
              _tmpSetAbPhone1OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone1OptIn);
            }
            _item.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
            final Integer _tmpSetAbPhone2OptIn;
            if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
              _tmpSetAbPhone2OptIn = null;
            } else {
              _tmpSetAbPhone2OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone2OptIn);
            }
            _item.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
            final Integer _tmpAbMailOptIn;
            if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
              _tmpAbMailOptIn = null;
            } else {
              _tmpAbMailOptIn = _cursor.getInt(_cursorIndexOfAbMailOptIn);
            }
            _item.setAbMailOptIn(_tmpAbMailOptIn);
            final String _tmpAcMunicipName;
            if (_cursor.isNull(_cursorIndexOfAcMunicipName)) {
              _tmpAcMunicipName = null;
            } else {
              _tmpAcMunicipName = _cursor.getString(_cursorIndexOfAcMunicipName);
            }
            _item.setAcMunicipName(_tmpAcMunicipName);
            final String _tmpAcMunicipCode;
            if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
              _tmpAcMunicipCode = null;
            } else {
              _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
            }
            _item.setAcMunicipCode(_tmpAcMunicipCode);
            final String _tmpAcRSBAInDistriktBuyer;
            if (_cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
              _tmpAcRSBAInDistriktBuyer = null;
            } else {
              _tmpAcRSBAInDistriktBuyer = _cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
            }
            _item.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
            final String _tmpAcNaturalPerson;
            if (_cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
              _tmpAcNaturalPerson = null;
            } else {
              _tmpAcNaturalPerson = _cursor.getString(_cursorIndexOfAcNaturalPerson);
            }
            _item.setAcNaturalPerson(_tmpAcNaturalPerson);
            final Integer _tmpAcIsHidden;
            if (_cursor.isNull(_cursorIndexOfAcIsHidden)) {
              _tmpAcIsHidden = null;
            } else {
              _tmpAcIsHidden = _cursor.getInt(_cursorIndexOfAcIsHidden);
            }
            _item.setAcIsHidden(_tmpAcIsHidden);
            final String _tmpAcWayOfSale;
            if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
              _tmpAcWayOfSale = null;
            } else {
              _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
            }
            _item.setAcWayOfSale(_tmpAcWayOfSale);
            final String _tmpAcIdentityNo;
            if (_cursor.isNull(_cursorIndexOfAcIdentityNo)) {
              _tmpAcIdentityNo = null;
            } else {
              _tmpAcIdentityNo = _cursor.getString(_cursorIndexOfAcIdentityNo);
            }
            _item.setAcIdentityNo(_tmpAcIdentityNo);
            final String _tmpAcPlaceCode;
            if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
              _tmpAcPlaceCode = null;
            } else {
              _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
            }
            _item.setAcPlaceCode(_tmpAcPlaceCode);
            final String _tmpAcDept;
            if (_cursor.isNull(_cursorIndexOfAcDept)) {
              _tmpAcDept = null;
            } else {
              _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
            }
            _item.setAcDept(_tmpAcDept);
            final String _tmpAcPIN;
            if (_cursor.isNull(_cursorIndexOfAcPIN)) {
              _tmpAcPIN = null;
            } else {
              _tmpAcPIN = _cursor.getString(_cursorIndexOfAcPIN);
            }
            _item.setAcPIN(_tmpAcPIN);
            final String _tmpAcPINCodePrefix;
            if (_cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
              _tmpAcPINCodePrefix = null;
            } else {
              _tmpAcPINCodePrefix = _cursor.getString(_cursorIndexOfAcPINCodePrefix);
            }
            _item.setAcPINCodePrefix(_tmpAcPINCodePrefix);
            final String _tmpAcCurrency;
            if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
              _tmpAcCurrency = null;
            } else {
              _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
            }
            _item.setAcCurrency(_tmpAcCurrency);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release happens only on finalization, as in observeByAcSubjectIgnoreCase; while this
      // Callable is reachable the statement stays out of Room's pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same delete as deleteByAnQIds, but for Integer ids.
   */
  @Override
  public void deleteByIds(final List<Integer> ids) {
    // The suspending-transaction guard runs first, before any SQL is built.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tHE_SetSubj WHERE anQId IN (");
    // A null list throws NullPointerException here; an empty one gives IN () and deletes nothing.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholder count is bounded by SQLite's host-parameter limit, so very long lists make
    // compileStatement throw before anything is deleted.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // The Integer is widened to long. Null entries bind NULL and delete nothing.
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // All binding is finished before the transaction opens, so a failure during binding leaves no
    // transaction to close.
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by executeUpdateDelete is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the largest trailing two-character number among subjects that start with pattern.
   */
  @Override
  public Integer getIdByCode(final String pattern) {
    // Takes the last two characters of each matching acSubject, casts them to an integer and
    // returns the largest. substr(?, 1, Length(?)) is the whole pattern, so the filter is a
    // case-insensitive prefix match on it. The bare cast condition keeps only rows whose cast is
    // non-zero. Pattern 'AB' over 'AB01', 'AB12' and 'ABxy' gives 1, 12 and 0; the last row drops
    // out and the result is 12.
    final String _sql = "\n        SELECT MAX(CAST(substr(acSubject,-2) as integer)) \n        FROM tHE_SetSubj \n        WHERE UPPER(acSubject) LIKE UPPER(substr(?, 1, Length(?)) || '%') \n        AND (acBuyer = 'T' OR acBuyer IS NULL) \n        AND cast(substr(acSubject,-2) as integer) \n        AND substr(acSubject,-2) NOT IN (',', '.', '-')\n    ";
    // Two slots because the SQL names the pattern twice, once inside substr and once inside
    // Length; both take the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (pattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pattern);
    }
    // The second slot gets the same pattern. A % or _ in pattern acts as a LIKE wildcard, since no
    // ESCAPE is given.
    _argIndex = 2;
    if (pattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pattern);
    }
    __db.assertNotSuspendingTransaction();
    final Integer _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // MAX over an aggregate always yields one row, so moveToFirst normally succeeds.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // MAX is NULL when no row passes: no prefix match, every tail casting to 0, or a null
        // pattern. The caller then gets null rather than 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    // The Integer is returned after the finally block has closed the cursor and released the
    // statement.
    return _result;
  }

  /**
   * LiveData of rows that are active and have acDept 'T', with no acBuyer filter.
   */
  @Override
  public LiveData<List<SetSubjRoom>> observeAllSorted() {
    // All three conditions must hold: acDept exactly 'T', acSubject not the empty string, acActive
    // exactly 'T'. NULL in any of these columns excludes the row. There is no ORDER BY, so the
    // order is whatever SQLite produces.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE acDept = 'T' AND acSubject <> '' AND acActive = 'T'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs again on every change to tHE_SetSubj while the LiveData is active, each time yielding a
    // new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_SetSubj"}, false, new Callable<List<SetSubjRoom>>() {
      @Override
      public List<SetSubjRoom> call() throws Exception {
        // The same zero-argument statement is reused for every run; only the cursor is opened and
        // closed per run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
          final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "acCountry");
          final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "acAddress");
          final int _cursorIndexOfPostCity = CursorUtil.getColumnIndexOrThrow(_cursor, "postCity");
          final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
          final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
          final int _cursorIndexOfAcPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "acPostName");
          final int _cursorIndexOfAcPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "acPhone");
          final int _cursorIndexOfAcVATCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodePrefix");
          final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acCode");
          final int _cursorIndexOfAcRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegNo");
          final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
          final int _cursorIndexOfAcBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acBuyer");
          final int _cursorIndexOfAcGMID = CursorUtil.getColumnIndexOrThrow(_cursor, "acGMID");
          final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acName2");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "acSurname");
          final int _cursorIndexOfAcFax = CursorUtil.getColumnIndexOrThrow(_cursor, "acFax");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          final int _cursorIndexOfAcEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acEmail");
          final int _cursorIndexOfTest4 = CursorUtil.getColumnIndexOrThrow(_cursor, "test4");
          final int _cursorIndexOfTest5 = CursorUtil.getColumnIndexOrThrow(_cursor, "test5");
          final int _cursorIndexOfTest6 = CursorUtil.getColumnIndexOrThrow(_cursor, "test6");
          final int _cursorIndexOfSetAbPhone1OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone1OptIn");
          final int _cursorIndexOfSetAbPhone2OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone2OptIn");
          final int _cursorIndexOfAbMailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "abMailOptIn");
          final int _cursorIndexOfAcMunicipName = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipName");
          final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
          final int _cursorIndexOfAcRSBAInDistriktBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acRSBAInDistriktBuyer");
          final int _cursorIndexOfAcNaturalPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "acNaturalPerson");
          final int _cursorIndexOfAcIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "acIsHidden");
          final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
          final int _cursorIndexOfAcIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentityNo");
          final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
          final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
          final int _cursorIndexOfAcPIN = CursorUtil.getColumnIndexOrThrow(_cursor, "acPIN");
          final int _cursorIndexOfAcPINCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acPINCodePrefix");
          final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
          final List<SetSubjRoom> _result = new ArrayList<SetSubjRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SetSubjRoom _item;
            _item = new SetSubjRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcSubject;
            if (_cursor.isNull(_cursorIndexOfAcSubject)) {
              _tmpAcSubject = null;
            } else {
              _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
            }
            _item.setAcSubject(_tmpAcSubject);
            final String _tmpAcCountry;
            if (_cursor.isNull(_cursorIndexOfAcCountry)) {
              _tmpAcCountry = null;
            } else {
              _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
            }
            _item.setAcCountry(_tmpAcCountry);
            final String _tmpAcAddress;
            if (_cursor.isNull(_cursorIndexOfAcAddress)) {
              _tmpAcAddress = null;
            } else {
              _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
            }
            _item.setAcAddress(_tmpAcAddress);
            final String _tmpPostCity;
            if (_cursor.isNull(_cursorIndexOfPostCity)) {
              _tmpPostCity = null;
            } else {
              _tmpPostCity = _cursor.getString(_cursorIndexOfPostCity);
            }
            _item.setPostCity(_tmpPostCity);
            final String _tmpAcActive;
            if (_cursor.isNull(_cursorIndexOfAcActive)) {
              _tmpAcActive = null;
            } else {
              _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
            }
            // Every entity here has acActive 'T', as the WHERE clause guarantees.
            _item.setAcActive(_tmpAcActive);
            final String _tmpAcPost;
            if (_cursor.isNull(_cursorIndexOfAcPost)) {
              _tmpAcPost = null;
            } else {
              _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
            }
            _item.setAcPost(_tmpAcPost);
            final String _tmpAcPostName;
            if (_cursor.isNull(_cursorIndexOfAcPostName)) {
              _tmpAcPostName = null;
            } else {
              _tmpAcPostName = _cursor.getString(_cursorIndexOfAcPostName);
            }
            _item.setAcPostName(_tmpAcPostName);
            final String _tmpAcPhone;
            if (_cursor.isNull(_cursorIndexOfAcPhone)) {
              _tmpAcPhone = null;
            } else {
              _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
            }
            _item.setAcPhone(_tmpAcPhone);
            final String _tmpAcVATCodePrefix;
            if (_cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
              _tmpAcVATCodePrefix = null;
            } else {
              _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
            }
            _item.setAcVATCodePrefix(_tmpAcVATCodePrefix);
            final String _tmpAcCode;
            if (_cursor.isNull(_cursorIndexOfAcCode)) {
              _tmpAcCode = null;
            } else {
              _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
            }
            _item.setAcCode(_tmpAcCode);
            final String _tmpAcRegNo;
            if (_cursor.isNull(_cursorIndexOfAcRegNo)) {
              _tmpAcRegNo = null;
            } else {
              _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
            }
            _item.setAcRegNo(_tmpAcRegNo);
            final String _tmpAcWarehouse;
            if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
              _tmpAcWarehouse = null;
            } else {
              _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
            }
            _item.setAcWarehouse(_tmpAcWarehouse);
            final String _tmpAcBuyer;
            if (_cursor.isNull(_cursorIndexOfAcBuyer)) {
              _tmpAcBuyer = null;
            } else {
              _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
            }
            _item.setAcBuyer(_tmpAcBuyer);
            final String _tmpAcGMID;
            if (_cursor.isNull(_cursorIndexOfAcGMID)) {
              _tmpAcGMID = null;
            } else {
              _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
            }
            _item.setAcGMID(_tmpAcGMID);
            final String _tmpAcName2;
            if (_cursor.isNull(_cursorIndexOfAcName2)) {
              _tmpAcName2 = null;
            } else {
              _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
            }
            _item.setAcName2(_tmpAcName2);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item.setAcName(_tmpAcName);
            final String _tmpAcSurname;
            if (_cursor.isNull(_cursorIndexOfAcSurname)) {
              _tmpAcSurname = null;
            } else {
              _tmpAcSurname = _cursor.getString(_cursorIndexOfAcSurname);
            }
            _item.setAcSurname(_tmpAcSurname);
            final String _tmpAcFax;
            if (_cursor.isNull(_cursorIndexOfAcFax)) {
              _tmpAcFax = null;
            } else {
              _tmpAcFax = _cursor.getString(_cursorIndexOfAcFax);
            }
            _item.setAcFax(_tmpAcFax);
            final String _tmpAcNote;
            if (_cursor.isNull(_cursorIndexOfAcNote)) {
              _tmpAcNote = null;
            } else {
              _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            }
            _item.setAcNote(_tmpAcNote);
            final String _tmpAcEmail;
            if (_cursor.isNull(_cursorIndexOfAcEmail)) {
              _tmpAcEmail = null;
            } else {
              _tmpAcEmail = _cursor.getString(_cursorIndexOfAcEmail);
            }
            _item.setAcEmail(_tmpAcEmail);
            final String _tmpTest4;
            if (_cursor.isNull(_cursorIndexOfTest4)) {
              _tmpTest4 = null;
            } else {
              _tmpTest4 = _cursor.getString(_cursorIndexOfTest4);
            }
            _item.setTest4(_tmpTest4);
            final String _tmpTest5;
            if (_cursor.isNull(_cursorIndexOfTest5)) {
              _tmpTest5 = null;
            } else {
              _tmpTest5 = _cursor.getString(_cursorIndexOfTest5);
            }
            _item.setTest5(_tmpTest5);
            final String _tmpTest6;
            if (_cursor.isNull(_cursorIndexOfTest6)) {
              _tmpTest6 = null;
            } else {
              _tmpTest6 = _cursor.getString(_cursorIndexOfTest6);
            }
            _item.setTest6(_tmpTest6);
            final Integer _tmpSetAbPhone1OptIn;
            if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
              _tmpSetAbPhone1OptIn = null;
            } else {
              _tmpSetAbPhone1OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone1OptIn);
            }
            _item.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
            final Integer _tmpSetAbPhone2OptIn;
            if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
              _tmpSetAbPhone2OptIn = null;
            } else {
              _tmpSetAbPhone2OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone2OptIn);
            }
            _item.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
            final Integer _tmpAbMailOptIn;
            if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
              _tmpAbMailOptIn = null;
            } else {
              _tmpAbMailOptIn = _cursor.getInt(_cursorIndexOfAbMailOptIn);
            }
            _item.setAbMailOptIn(_tmpAbMailOptIn);
            final String _tmpAcMunicipName;
            if (_cursor.isNull(_cursorIndexOfAcMunicipName)) {
              _tmpAcMunicipName = null;
            } else {
              _tmpAcMunicipName = _cursor.getString(_cursorIndexOfAcMunicipName);
            }
            _item.setAcMunicipName(_tmpAcMunicipName);
            final String _tmpAcMunicipCode;
            if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
              _tmpAcMunicipCode = null;
            } else {
              _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
            }
            _item.setAcMunicipCode(_tmpAcMunicipCode);
            final String _tmpAcRSBAInDistriktBuyer;
            if (_cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
              _tmpAcRSBAInDistriktBuyer = null;
            } else {
              _tmpAcRSBAInDistriktBuyer = _cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
            }
            _item.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
            final String _tmpAcNaturalPerson;
            if (_cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
              _tmpAcNaturalPerson = null;
            } else {
              _tmpAcNaturalPerson = _cursor.getString(_cursorIndexOfAcNaturalPerson);
            }
            _item.setAcNaturalPerson(_tmpAcNaturalPerson);
            final Integer _tmpAcIsHidden;
            if (_cursor.isNull(_cursorIndexOfAcIsHidden)) {
              _tmpAcIsHidden = null;
            } else {
              _tmpAcIsHidden = _cursor.getInt(_cursorIndexOfAcIsHidden);
            }
            _item.setAcIsHidden(_tmpAcIsHidden);
            final String _tmpAcWayOfSale;
            if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
              _tmpAcWayOfSale = null;
            } else {
              _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
            }
            _item.setAcWayOfSale(_tmpAcWayOfSale);
            final String _tmpAcIdentityNo;
            if (_cursor.isNull(_cursorIndexOfAcIdentityNo)) {
              _tmpAcIdentityNo = null;
            } else {
              _tmpAcIdentityNo = _cursor.getString(_cursorIndexOfAcIdentityNo);
            }
            _item.setAcIdentityNo(_tmpAcIdentityNo);
            final String _tmpAcPlaceCode;
            if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
              _tmpAcPlaceCode = null;
            } else {
              _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
            }
            _item.setAcPlaceCode(_tmpAcPlaceCode);
            final String _tmpAcDept;
            if (_cursor.isNull(_cursorIndexOfAcDept)) {
              _tmpAcDept = null;
            } else {
              _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
            }
            // acDept is 'T' on every entity in this list.
            _item.setAcDept(_tmpAcDept);
            final String _tmpAcPIN;
            if (_cursor.isNull(_cursorIndexOfAcPIN)) {
              _tmpAcPIN = null;
            } else {
              _tmpAcPIN = _cursor.getString(_cursorIndexOfAcPIN);
            }
            _item.setAcPIN(_tmpAcPIN);
            final String _tmpAcPINCodePrefix;
            if (_cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
              _tmpAcPINCodePrefix = null;
            } else {
              _tmpAcPINCodePrefix = _cursor.getString(_cursorIndexOfAcPINCodePrefix);
            }
            _item.setAcPINCodePrefix(_tmpAcPINCodePrefix);
            final String _tmpAcCurrency;
            if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
              _tmpAcCurrency = null;
            } else {
              _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
            }
            _item.setAcCurrency(_tmpAcCurrency);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Like the other LiveData methods, the statement returns to the pool only when the garbage
      // collector finalizes this Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Paged source of active, named rows with acBuyer 'T' or NULL, ordered by surname and then given
   * name.
   */
  @Override
  public DataSource.Factory<Integer, SetSubjRoom> pageAll() {
    // acSubject <> '' also excludes NULL subjects, since a comparison with NULL is not true.
    // Sorting is by acSurname and then acName ignoring case; SQLite puts NULL surnames first in
    // ascending order.
    final String _sql = "\n        SELECT * FROM tHE_SetSubj \n        WHERE acActive <> 'F' \n        AND acSubject <> '' \n        AND (acBuyer = 'T' OR acBuyer IS NULL) \n        ORDER BY acSurname COLLATE NOCASE ASC, acName COLLATE NOCASE ASC\n    ";
    // One statement is acquired when the factory is made and shared by every data source the
    // factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The factory holds no state of its own beyond the captured statement and database, so it can
    // be kept and asked for new sources repeatedly.
    return new DataSource.Factory<Integer, SetSubjRoom>() {
      @Override
      public LimitOffsetDataSource<SetSubjRoom> create() {
        // LimitOffsetDataSource runs the query as a row count plus LIMIT and OFFSET windows, and
        // the table name tells it which changes invalidate it. The false argument runs its queries
        // outside a transaction.
        return new LimitOffsetDataSource<SetSubjRoom>(__db, _statement, false, true, "tHE_SetSubj") {
          @Override
          protected List<SetSubjRoom> convertRows(final Cursor _cursor) {
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
            final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "acCountry");
            final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "acAddress");
            final int _cursorIndexOfPostCity = CursorUtil.getColumnIndexOrThrow(_cursor, "postCity");
            final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
            final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
            final int _cursorIndexOfAcPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "acPostName");
            final int _cursorIndexOfAcPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "acPhone");
            final int _cursorIndexOfAcVATCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodePrefix");
            final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acCode");
            final int _cursorIndexOfAcRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegNo");
            final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
            final int _cursorIndexOfAcBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acBuyer");
            final int _cursorIndexOfAcGMID = CursorUtil.getColumnIndexOrThrow(_cursor, "acGMID");
            final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acName2");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            final int _cursorIndexOfAcSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "acSurname");
            final int _cursorIndexOfAcFax = CursorUtil.getColumnIndexOrThrow(_cursor, "acFax");
            final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
            final int _cursorIndexOfAcEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acEmail");
            final int _cursorIndexOfTest4 = CursorUtil.getColumnIndexOrThrow(_cursor, "test4");
            final int _cursorIndexOfTest5 = CursorUtil.getColumnIndexOrThrow(_cursor, "test5");
            final int _cursorIndexOfTest6 = CursorUtil.getColumnIndexOrThrow(_cursor, "test6");
            final int _cursorIndexOfSetAbPhone1OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone1OptIn");
            final int _cursorIndexOfSetAbPhone2OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone2OptIn");
            final int _cursorIndexOfAbMailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "abMailOptIn");
            final int _cursorIndexOfAcMunicipName = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipName");
            final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
            final int _cursorIndexOfAcRSBAInDistriktBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acRSBAInDistriktBuyer");
            final int _cursorIndexOfAcNaturalPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "acNaturalPerson");
            final int _cursorIndexOfAcIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "acIsHidden");
            final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
            final int _cursorIndexOfAcIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentityNo");
            final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
            final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
            final int _cursorIndexOfAcPIN = CursorUtil.getColumnIndexOrThrow(_cursor, "acPIN");
            final int _cursorIndexOfAcPINCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acPINCodePrefix");
            final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
            // The list is sized to the page's row count, not the whole table's.
            final List<SetSubjRoom> _result = new ArrayList<SetSubjRoom>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SetSubjRoom _item;
              _item = new SetSubjRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _item.setAnQId(_tmpAnQId);
              final String _tmpAcSubject;
              if (_cursor.isNull(_cursorIndexOfAcSubject)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
              }
              _item.setAcSubject(_tmpAcSubject);
              final String _tmpAcCountry;
              if (_cursor.isNull(_cursorIndexOfAcCountry)) {
                _tmpAcCountry = null;
              } else {
                _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
              }
              _item.setAcCountry(_tmpAcCountry);
              final String _tmpAcAddress;
              if (_cursor.isNull(_cursorIndexOfAcAddress)) {
                _tmpAcAddress = null;
              } else {
                _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
              }
              _item.setAcAddress(_tmpAcAddress);
              final String _tmpPostCity;
              if (_cursor.isNull(_cursorIndexOfPostCity)) {
                _tmpPostCity = null;
              } else {
                _tmpPostCity = _cursor.getString(_cursorIndexOfPostCity);
              }
              _item.setPostCity(_tmpPostCity);
              final String _tmpAcActive;
              if (_cursor.isNull(_cursorIndexOfAcActive)) {
                _tmpAcActive = null;
              } else {
                _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
              }
              _item.setAcActive(_tmpAcActive);
              final String _tmpAcPost;
              if (_cursor.isNull(_cursorIndexOfAcPost)) {
                _tmpAcPost = null;
              } else {
                _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
              }
              _item.setAcPost(_tmpAcPost);
              final String _tmpAcPostName;
              if (_cursor.isNull(_cursorIndexOfAcPostName)) {
                _tmpAcPostName = null;
              } else {
                _tmpAcPostName = _cursor.getString(_cursorIndexOfAcPostName);
              }
              _item.setAcPostName(_tmpAcPostName);
              final String _tmpAcPhone;
              if (_cursor.isNull(_cursorIndexOfAcPhone)) {
                _tmpAcPhone = null;
              } else {
                _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
              }
              _item.setAcPhone(_tmpAcPhone);
              final String _tmpAcVATCodePrefix;
              if (_cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
                _tmpAcVATCodePrefix = null;
              } else {
                _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
              }
              _item.setAcVATCodePrefix(_tmpAcVATCodePrefix);
              final String _tmpAcCode;
              if (_cursor.isNull(_cursorIndexOfAcCode)) {
                _tmpAcCode = null;
              } else {
                _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
              }
              _item.setAcCode(_tmpAcCode);
              final String _tmpAcRegNo;
              if (_cursor.isNull(_cursorIndexOfAcRegNo)) {
                _tmpAcRegNo = null;
              } else {
                _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
              }
              _item.setAcRegNo(_tmpAcRegNo);
              final String _tmpAcWarehouse;
              if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                _tmpAcWarehouse = null;
              } else {
                _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
              }
              _item.setAcWarehouse(_tmpAcWarehouse);
              final String _tmpAcBuyer;
              if (_cursor.isNull(_cursorIndexOfAcBuyer)) {
                _tmpAcBuyer = null;
              } else {
                _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
              }
              _item.setAcBuyer(_tmpAcBuyer);
              final String _tmpAcGMID;
              if (_cursor.isNull(_cursorIndexOfAcGMID)) {
                _tmpAcGMID = null;
              } else {
                _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
              }
              _item.setAcGMID(_tmpAcGMID);
              final String _tmpAcName2;
              if (_cursor.isNull(_cursorIndexOfAcName2)) {
                _tmpAcName2 = null;
              } else {
                _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
              }
              _item.setAcName2(_tmpAcName2);
              final String _tmpAcName;
              if (_cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
              }
              _item.setAcName(_tmpAcName);
              final String _tmpAcSurname;
              if (_cursor.isNull(_cursorIndexOfAcSurname)) {
                _tmpAcSurname = null;
              } else {
                _tmpAcSurname = _cursor.getString(_cursorIndexOfAcSurname);
              }
              // acSurname is the primary sort key for the page, so entities arrive in surname
              // order ignoring case.
              _item.setAcSurname(_tmpAcSurname);
              final String _tmpAcFax;
              if (_cursor.isNull(_cursorIndexOfAcFax)) {
                _tmpAcFax = null;
              } else {
                _tmpAcFax = _cursor.getString(_cursorIndexOfAcFax);
              }
              _item.setAcFax(_tmpAcFax);
              final String _tmpAcNote;
              if (_cursor.isNull(_cursorIndexOfAcNote)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
              }
              _item.setAcNote(_tmpAcNote);
              final String _tmpAcEmail;
              if (_cursor.isNull(_cursorIndexOfAcEmail)) {
                _tmpAcEmail = null;
              } else {
                _tmpAcEmail = _cursor.getString(_cursorIndexOfAcEmail);
              }
              _item.setAcEmail(_tmpAcEmail);
              final String _tmpTest4;
              if (_cursor.isNull(_cursorIndexOfTest4)) {
                _tmpTest4 = null;
              } else {
                _tmpTest4 = _cursor.getString(_cursorIndexOfTest4);
              }
              _item.setTest4(_tmpTest4);
              final String _tmpTest5;
              if (_cursor.isNull(_cursorIndexOfTest5)) {
                _tmpTest5 = null;
              } else {
                _tmpTest5 = _cursor.getString(_cursorIndexOfTest5);
              }
              _item.setTest5(_tmpTest5);
              final String _tmpTest6;
              if (_cursor.isNull(_cursorIndexOfTest6)) {
                _tmpTest6 = null;
              } else {
                _tmpTest6 = _cursor.getString(_cursorIndexOfTest6);
              }
              _item.setTest6(_tmpTest6);
              final Integer _tmpSetAbPhone1OptIn;
              if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
                _tmpSetAbPhone1OptIn = null;
              } else {
                _tmpSetAbPhone1OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone1OptIn);
              }
              _item.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
              final Integer _tmpSetAbPhone2OptIn;
              if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
                _tmpSetAbPhone2OptIn = null;
              } else {
                _tmpSetAbPhone2OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone2OptIn);
              }
              _item.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
              final Integer _tmpAbMailOptIn;
              if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
                _tmpAbMailOptIn = null;
              } else {
                _tmpAbMailOptIn = _cursor.getInt(_cursorIndexOfAbMailOptIn);
              }
              _item.setAbMailOptIn(_tmpAbMailOptIn);
              final String _tmpAcMunicipName;
              if (_cursor.isNull(_cursorIndexOfAcMunicipName)) {
                _tmpAcMunicipName = null;
              } else {
                _tmpAcMunicipName = _cursor.getString(_cursorIndexOfAcMunicipName);
              }
              _item.setAcMunicipName(_tmpAcMunicipName);
              final String _tmpAcMunicipCode;
              if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
                _tmpAcMunicipCode = null;
              } else {
                _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
              }
              _item.setAcMunicipCode(_tmpAcMunicipCode);
              final String _tmpAcRSBAInDistriktBuyer;
              if (_cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
                _tmpAcRSBAInDistriktBuyer = null;
              } else {
                _tmpAcRSBAInDistriktBuyer = _cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
              }
              _item.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
              final String _tmpAcNaturalPerson;
              if (_cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
                _tmpAcNaturalPerson = null;
              } else {
                _tmpAcNaturalPerson = _cursor.getString(_cursorIndexOfAcNaturalPerson);
              }
              _item.setAcNaturalPerson(_tmpAcNaturalPerson);
              final Integer _tmpAcIsHidden;
              if (_cursor.isNull(_cursorIndexOfAcIsHidden)) {
                _tmpAcIsHidden = null;
              } else {
                _tmpAcIsHidden = _cursor.getInt(_cursorIndexOfAcIsHidden);
              }
              _item.setAcIsHidden(_tmpAcIsHidden);
              final String _tmpAcWayOfSale;
              if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
                _tmpAcWayOfSale = null;
              } else {
                _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
              }
              _item.setAcWayOfSale(_tmpAcWayOfSale);
              final String _tmpAcIdentityNo;
              if (_cursor.isNull(_cursorIndexOfAcIdentityNo)) {
                _tmpAcIdentityNo = null;
              } else {
                _tmpAcIdentityNo = _cursor.getString(_cursorIndexOfAcIdentityNo);
              }
              _item.setAcIdentityNo(_tmpAcIdentityNo);
              final String _tmpAcPlaceCode;
              if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
                _tmpAcPlaceCode = null;
              } else {
                _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
              }
              _item.setAcPlaceCode(_tmpAcPlaceCode);
              final String _tmpAcDept;
              if (_cursor.isNull(_cursorIndexOfAcDept)) {
                _tmpAcDept = null;
              } else {
                _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
              }
              _item.setAcDept(_tmpAcDept);
              final String _tmpAcPIN;
              if (_cursor.isNull(_cursorIndexOfAcPIN)) {
                _tmpAcPIN = null;
              } else {
                _tmpAcPIN = _cursor.getString(_cursorIndexOfAcPIN);
              }
              _item.setAcPIN(_tmpAcPIN);
              final String _tmpAcPINCodePrefix;
              if (_cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
                _tmpAcPINCodePrefix = null;
              } else {
                _tmpAcPINCodePrefix = _cursor.getString(_cursorIndexOfAcPINCodePrefix);
              }
              _item.setAcPINCodePrefix(_tmpAcPINCodePrefix);
              final String _tmpAcCurrency;
              if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
                _tmpAcCurrency = null;
              } else {
                _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
              }
              _item.setAcCurrency(_tmpAcCurrency);
              _result.add(_item);
            }
            // Returns one page's entities; an empty cursor gives an empty page.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paged substring search over eleven column tests, for active rows with acBuyer 'T' or NULL.
   */
  @Override
  public DataSource.Factory<Integer, SetSubjRoom> pageFiltered(final String query,
      final String gmidQuery) {
    // Each pattern is wrapped in % on both sides, so matches are substrings, case-insensitive for
    // ASCII. Position 2 takes gmidQuery against acSubject, while the acGMID test at position 4
    // takes query. Sorting is by surname and then given name, ignoring case.
    final String _sql = "\n        SELECT * FROM tHE_SetSubj \n        WHERE acActive <> 'F' \n        AND (acBuyer = 'T' OR acBuyer IS NULL)\n        AND (\n            acSubject LIKE '%' || ? || '%' OR\n            acSubject LIKE '%' || ? || '%' OR\n            acAddress LIKE '%' || ? || '%' OR\n            acGMID LIKE '%' || ? || '%' OR\n            acName LIKE '%' || ? || '%' OR\n            acPost LIKE '%' || ? || '%' OR\n            acPhone LIKE '%' || ? || '%' OR\n            acCode LIKE '%' || ? || '%' OR\n            acRegNo LIKE '%' || ? || '%' OR\n            acIdentityNo LIKE '%' || ? || '%' OR\n            acSurname LIKE '%' || ? || '%'\n        )\n        ORDER BY acSurname COLLATE NOCASE ASC, acName COLLATE NOCASE ASC\n    ";
    // Eleven slots, one per LIKE; there is no limit slot because the data source adds its own
    // LIMIT and OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    // A null query makes ten of the eleven patterns NULL. A row can then still match only through
    // position 2, when gmidQuery is non-null.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    // Only position 2 takes gmidQuery; a null value there just removes that one acSubject test
    // from the OR group.
    if (gmidQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gmidQuery);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 5;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 6;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 7;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 8;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 9;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 10;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 11;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The arguments are bound once, outside the factory, so every data source it creates pages the
    // same filter; searching for different text needs a new pageFiltered call.
    return new DataSource.Factory<Integer, SetSubjRoom>() {
      @Override
      public LimitOffsetDataSource<SetSubjRoom> create() {
        // Each source built here shares the bound statement and is invalidated by changes to
        // tHE_SetSubj.
        return new LimitOffsetDataSource<SetSubjRoom>(__db, _statement, false, true, "tHE_SetSubj") {
          @Override
          protected List<SetSubjRoom> convertRows(final Cursor _cursor) {
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
            final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "acCountry");
            final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "acAddress");
            final int _cursorIndexOfPostCity = CursorUtil.getColumnIndexOrThrow(_cursor, "postCity");
            final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
            final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
            final int _cursorIndexOfAcPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "acPostName");
            final int _cursorIndexOfAcPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "acPhone");
            final int _cursorIndexOfAcVATCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodePrefix");
            final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acCode");
            final int _cursorIndexOfAcRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegNo");
            final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
            final int _cursorIndexOfAcBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acBuyer");
            final int _cursorIndexOfAcGMID = CursorUtil.getColumnIndexOrThrow(_cursor, "acGMID");
            final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acName2");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            final int _cursorIndexOfAcSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "acSurname");
            final int _cursorIndexOfAcFax = CursorUtil.getColumnIndexOrThrow(_cursor, "acFax");
            final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
            final int _cursorIndexOfAcEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acEmail");
            final int _cursorIndexOfTest4 = CursorUtil.getColumnIndexOrThrow(_cursor, "test4");
            final int _cursorIndexOfTest5 = CursorUtil.getColumnIndexOrThrow(_cursor, "test5");
            final int _cursorIndexOfTest6 = CursorUtil.getColumnIndexOrThrow(_cursor, "test6");
            final int _cursorIndexOfSetAbPhone1OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone1OptIn");
            final int _cursorIndexOfSetAbPhone2OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone2OptIn");
            final int _cursorIndexOfAbMailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "abMailOptIn");
            final int _cursorIndexOfAcMunicipName = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipName");
            final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
            final int _cursorIndexOfAcRSBAInDistriktBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acRSBAInDistriktBuyer");
            final int _cursorIndexOfAcNaturalPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "acNaturalPerson");
            final int _cursorIndexOfAcIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "acIsHidden");
            final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
            final int _cursorIndexOfAcIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentityNo");
            final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
            final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
            final int _cursorIndexOfAcPIN = CursorUtil.getColumnIndexOrThrow(_cursor, "acPIN");
            final int _cursorIndexOfAcPINCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acPINCodePrefix");
            final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
            // Sized from the page cursor, so it holds one page, not the full result.
            final List<SetSubjRoom> _result = new ArrayList<SetSubjRoom>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SetSubjRoom _item;
              _item = new SetSubjRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _item.setAnQId(_tmpAnQId);
              final String _tmpAcSubject;
              if (_cursor.isNull(_cursorIndexOfAcSubject)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
              }
              _item.setAcSubject(_tmpAcSubject);
              final String _tmpAcCountry;
              if (_cursor.isNull(_cursorIndexOfAcCountry)) {
                _tmpAcCountry = null;
              } else {
                _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
              }
              _item.setAcCountry(_tmpAcCountry);
              final String _tmpAcAddress;
              if (_cursor.isNull(_cursorIndexOfAcAddress)) {
                _tmpAcAddress = null;
              } else {
                _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
              }
              _item.setAcAddress(_tmpAcAddress);
              final String _tmpPostCity;
              if (_cursor.isNull(_cursorIndexOfPostCity)) {
                _tmpPostCity = null;
              } else {
                _tmpPostCity = _cursor.getString(_cursorIndexOfPostCity);
              }
              _item.setPostCity(_tmpPostCity);
              final String _tmpAcActive;
              if (_cursor.isNull(_cursorIndexOfAcActive)) {
                _tmpAcActive = null;
              } else {
                _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
              }
              _item.setAcActive(_tmpAcActive);
              final String _tmpAcPost;
              if (_cursor.isNull(_cursorIndexOfAcPost)) {
                _tmpAcPost = null;
              } else {
                _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
              }
              _item.setAcPost(_tmpAcPost);
              final String _tmpAcPostName;
              if (_cursor.isNull(_cursorIndexOfAcPostName)) {
                _tmpAcPostName = null;
              } else {
                _tmpAcPostName = _cursor.getString(_cursorIndexOfAcPostName);
              }
              _item.setAcPostName(_tmpAcPostName);
              final String _tmpAcPhone;
              if (_cursor.isNull(_cursorIndexOfAcPhone)) {
                _tmpAcPhone = null;
              } else {
                _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
              }
              _item.setAcPhone(_tmpAcPhone);
              final String _tmpAcVATCodePrefix;
              if (_cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
                _tmpAcVATCodePrefix = null;
              } else {
                _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
              }
              _item.setAcVATCodePrefix(_tmpAcVATCodePrefix);
              final String _tmpAcCode;
              if (_cursor.isNull(_cursorIndexOfAcCode)) {
                _tmpAcCode = null;
              } else {
                _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
              }
              _item.setAcCode(_tmpAcCode);
              final String _tmpAcRegNo;
              if (_cursor.isNull(_cursorIndexOfAcRegNo)) {
                _tmpAcRegNo = null;
              } else {
                _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
              }
              _item.setAcRegNo(_tmpAcRegNo);
              final String _tmpAcWarehouse;
              if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                _tmpAcWarehouse = null;
              } else {
                _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
              }
              _item.setAcWarehouse(_tmpAcWarehouse);
              final String _tmpAcBuyer;
              if (_cursor.isNull(_cursorIndexOfAcBuyer)) {
                _tmpAcBuyer = null;
              } else {
                _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
              }
              _item.setAcBuyer(_tmpAcBuyer);
              final String _tmpAcGMID;
              if (_cursor.isNull(_cursorIndexOfAcGMID)) {
                _tmpAcGMID = null;
              } else {
                _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
              }
              _item.setAcGMID(_tmpAcGMID);
              final String _tmpAcName2;
              if (_cursor.isNull(_cursorIndexOfAcName2)) {
                _tmpAcName2 = null;
              } else {
                _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
              }
              _item.setAcName2(_tmpAcName2);
              final String _tmpAcName;
              if (_cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
              }
              _item.setAcName(_tmpAcName);
              final String _tmpAcSurname;
              if (_cursor.isNull(_cursorIndexOfAcSurname)) {
                _tmpAcSurname = null;
              } else {
                _tmpAcSurname = _cursor.getString(_cursorIndexOfAcSurname);
              }
              _item.setAcSurname(_tmpAcSurname);
              final String _tmpAcFax;
              if (_cursor.isNull(_cursorIndexOfAcFax)) {
                _tmpAcFax = null;
              } else {
                _tmpAcFax = _cursor.getString(_cursorIndexOfAcFax);
              }
              _item.setAcFax(_tmpAcFax);
              final String _tmpAcNote;
              if (_cursor.isNull(_cursorIndexOfAcNote)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
              }
              _item.setAcNote(_tmpAcNote);
              final String _tmpAcEmail;
              if (_cursor.isNull(_cursorIndexOfAcEmail)) {
                _tmpAcEmail = null;
              } else {
                _tmpAcEmail = _cursor.getString(_cursorIndexOfAcEmail);
              }
              _item.setAcEmail(_tmpAcEmail);
              final String _tmpTest4;
              if (_cursor.isNull(_cursorIndexOfTest4)) {
                _tmpTest4 = null;
              } else {
                _tmpTest4 = _cursor.getString(_cursorIndexOfTest4);
              }
              _item.setTest4(_tmpTest4);
              final String _tmpTest5;
              if (_cursor.isNull(_cursorIndexOfTest5)) {
                _tmpTest5 = null;
              } else {
                _tmpTest5 = _cursor.getString(_cursorIndexOfTest5);
              }
              _item.setTest5(_tmpTest5);
              final String _tmpTest6;
              if (_cursor.isNull(_cursorIndexOfTest6)) {
                _tmpTest6 = null;
              } else {
                _tmpTest6 = _cursor.getString(_cursorIndexOfTest6);
              }
              _item.setTest6(_tmpTest6);
              final Integer _tmpSetAbPhone1OptIn;
              if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
                _tmpSetAbPhone1OptIn = null;
              } else {
                _tmpSetAbPhone1OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone1OptIn);
              }
              _item.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
              final Integer _tmpSetAbPhone2OptIn;
              if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
                _tmpSetAbPhone2OptIn = null;
              } else {
                _tmpSetAbPhone2OptIn = _cursor.getInt(_cursorIndexOfSetAbPhone2OptIn);
              }
              _item.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
              final Integer _tmpAbMailOptIn;
              if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
                _tmpAbMailOptIn = null;
              } else {
                _tmpAbMailOptIn = _cursor.getInt(_cursorIndexOfAbMailOptIn);
              }
              _item.setAbMailOptIn(_tmpAbMailOptIn);
              final String _tmpAcMunicipName;
              if (_cursor.isNull(_cursorIndexOfAcMunicipName)) {
                _tmpAcMunicipName = null;
              } else {
                _tmpAcMunicipName = _cursor.getString(_cursorIndexOfAcMunicipName);
              }
              _item.setAcMunicipName(_tmpAcMunicipName);
              final String _tmpAcMunicipCode;
              if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
                _tmpAcMunicipCode = null;
              } else {
                _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
              }
              _item.setAcMunicipCode(_tmpAcMunicipCode);
              final String _tmpAcRSBAInDistriktBuyer;
              if (_cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
                _tmpAcRSBAInDistriktBuyer = null;
              } else {
                _tmpAcRSBAInDistriktBuyer = _cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
              }
              _item.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
              final String _tmpAcNaturalPerson;
              if (_cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
                _tmpAcNaturalPerson = null;
              } else {
                _tmpAcNaturalPerson = _cursor.getString(_cursorIndexOfAcNaturalPerson);
              }
              _item.setAcNaturalPerson(_tmpAcNaturalPerson);
              final Integer _tmpAcIsHidden;
              if (_cursor.isNull(_cursorIndexOfAcIsHidden)) {
                _tmpAcIsHidden = null;
              } else {
                _tmpAcIsHidden = _cursor.getInt(_cursorIndexOfAcIsHidden);
              }
              _item.setAcIsHidden(_tmpAcIsHidden);
              final String _tmpAcWayOfSale;
              if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
                _tmpAcWayOfSale = null;
              } else {
                _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
              }
              _item.setAcWayOfSale(_tmpAcWayOfSale);
              final String _tmpAcIdentityNo;
              if (_cursor.isNull(_cursorIndexOfAcIdentityNo)) {
                _tmpAcIdentityNo = null;
              } else {
                _tmpAcIdentityNo = _cursor.getString(_cursorIndexOfAcIdentityNo);
              }
              _item.setAcIdentityNo(_tmpAcIdentityNo);
              final String _tmpAcPlaceCode;
              if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
                _tmpAcPlaceCode = null;
              } else {
                _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
              }
              _item.setAcPlaceCode(_tmpAcPlaceCode);
              final String _tmpAcDept;
              if (_cursor.isNull(_cursorIndexOfAcDept)) {
                _tmpAcDept = null;
              } else {
                _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
              }
              _item.setAcDept(_tmpAcDept);
              final String _tmpAcPIN;
              if (_cursor.isNull(_cursorIndexOfAcPIN)) {
                _tmpAcPIN = null;
              } else {
                _tmpAcPIN = _cursor.getString(_cursorIndexOfAcPIN);
              }
              _item.setAcPIN(_tmpAcPIN);
              final String _tmpAcPINCodePrefix;
              if (_cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
                _tmpAcPINCodePrefix = null;
              } else {
                _tmpAcPINCodePrefix = _cursor.getString(_cursorIndexOfAcPINCodePrefix);
              }
              _item.setAcPINCodePrefix(_tmpAcPINCodePrefix);
              final String _tmpAcCurrency;
              if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
                _tmpAcCurrency = null;
              } else {
                _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
              }
              _item.setAcCurrency(_tmpAcCurrency);
              _result.add(_item);
            }
            // Returns the mapped page; the caller's data source owns the cursor.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Looks up acSubject by itself, so a non-null result tells the caller that a matching row
   * exists.
   */
  @Override
  public String getCodeByName(final String subject) {
    // No acBuyer filter. The returned text is the stored acSubject, which equals subject under the
    // column's collation.
    final String _sql = "SELECT acSubject FROM tHE_SetSubj WHERE acSubject = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null subject binds NULL, which matches no row, so the result is null.
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    __db.assertNotSuspendingTransaction();
    final String _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Several matching rows are possible; only the first is read, and without ORDER BY SQLite
      // decides which one.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
      } else {
        // null means no row had that exact acSubject.
        _result = null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    // The String is returned after the finally block has closed the cursor and released the
    // statement.
    return _result;
  }

  // The chunking bodies live in SetSubjectDao; Java reaches them through DefaultImpls.
  @Override
  public void deleteByIdsInChunks(final List<Integer> ids) {
    SetSubjectDao.DefaultImpls.deleteByIdsInChunks(this, ids);
  }

  @Override
  public List<String> findByIdsChunked(final List<Integer> ids) {
    // The result is whatever the interface's default body returns for this DAO; nothing is added
    // around it here.
    return SetSubjectDao.DefaultImpls.findByIdsChunked(this, ids);
  }

  @Override
  public void deleteByAnQIdsInChunks(final List<Long> anQIds) {
    // Passes this instance, so any DAO call the default body makes lands on the methods of this
    // class.
    SetSubjectDao.DefaultImpls.deleteByAnQIdsInChunks(this, anQIds);
  }
  /**
   * Deletes the rows whose acSubject is one of acKeys: the local copies of records the server has
   * accepted.
   */
  @Override
  public void deleteByAcKeys(final List<String> acKeys) {
    // The guard runs before the SQL is built, as in the other delete methods.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tHE_SetSubj WHERE acSubject IN (");
    // A null acKeys throws NullPointerException here. An empty list gives IN (), which matches
    // nothing.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, acKeys.size());
    _stringBuilder.append(")");
    // A new statement is compiled for this text each call. The placeholder count is bounded by
    // SQLite's host-parameter limit, so very long lists throw here before anything is deleted.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    // Keys are bound in list order to positions 1 to n; duplicate keys are harmless because IN
    // only tests membership.
    for (String _item : acKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Matching is exact under the column's collation, with no TRIM or UPPER, so a key
        // differing only in case or trailing spaces deletes nothing. A null key binds NULL and
        // also deletes nothing.
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, and the transaction commits only if this call returns
      // without throwing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
