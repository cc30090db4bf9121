/*
 * Reads and writes the tHE_SetSubj SQLite table through Room, mapping each row to and from a
 * SetSubjRoom object with 35 columns. Writes use an insert-or-replace adapter and a shared update
 * statement, both built once in the constructor. Deletes compile a new statement on every call.
 * Each write runs inside its own transaction on the single RoomDatabase the class holds. Reads
 * come as paged DataSource factories, as LiveData that re-runs whenever the table changes, or as
 * blocking one-shot queries that release their pooled query object in a finally block. Most reads
 * keep only rows whose acBuyer is 'T' or NULL.
 */
package si.ralsaren.vet.db_room.dao;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;

import si.ralsaren.vet.db_room.model.SetSubjRoom;
import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import java.util.ArrayList;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;
import androidx.room.util.StringUtil;
import java.util.Collections;

/**
 * Implements SetSubjectDao against the RoomDatabase passed to the constructor. It silences
 * unchecked and deprecation warnings for the Room and paging types used below. The three fields
 * are final and set once. The database handles transactions and invalidation for every method. The
 * adapter and the shared statement cache compiled SQL between calls, so a change to the table's
 * columns must be made both in the INSERT text and in every row-reading block below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SetSubjectDao_Impl implements SetSubjectDao {
  // Single database handle used for transactions, statement compilation, the invalidation tracker
  // behind the LiveData methods and the paged data sources. Every read and write in this class
  // goes through it, so all methods see the same connection pool and the same transaction state.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement and the binding logic for one SetSubjRoom.
  // insertAll hands it a whole list, and the adapter binds and executes each element in turn
  // against one reused statement.
  private final EntityInsertionAdapter<SetSubjRoom> __insertionAdapterOfSetSubjRoom;

  // Reusable UPDATE statement for updateGmid. SharedSQLiteStatement hands out one cached compiled
  // statement when it is free and a fresh one otherwise, so each acquire must be matched by a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGmid;

  // Builds the insert adapter and the shared update statement eagerly but does no SQL work yet.
  // Both objects compile their statement lazily the first time they are used, so constructing the
  // class does not touch the database file.
  public SetSubjectDao_Impl(RoomDatabase db) {
    this.__db = db;
    // The anonymous adapter supplies the SQL text and a bind method. EntityInsertionAdapter
    // compiles the text once and calls bind for every entity it inserts.
    this.__insertionAdapterOfSetSubjRoom = new EntityInsertionAdapter<SetSubjRoom>(db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts with an existing primary or unique key
        // replace the old row instead of failing. Re-inserting a subject that is already present
        // therefore overwrites all 35 stored columns with the new values, including NULLs. The
        // column list order defines placeholder positions 1 to 35, which bind must follow exactly.
        return "INSERT OR REPLACE INTO `tHE_SetSubj` (`anQId`,`acSubject`,`acCountry`,`acAddress`,`postCity`,`acActive`,`acPost`,`acPostName`,`acPhone`,`acVATCodePrefix`,`acCode`,`acRegNo`,`acWarehouse`,`acBuyer`,`acGMID`,`acName2`,`acName`,`acSurname`,`acFax`,`acNote`,`acEmail`,`setAbPhone1OptIn`,`setAbPhone2OptIn`,`abMailOptIn`,`acMunicipName`,`acMunicipCode`,`acRSBAInDistriktBuyer`,`acNaturalPerson`,`acIsHidden`,`acWayOfSale`,`acIdentityNo`,`acPlaceCode`,`acDept`,`acPIN`,`acPINCodePrefix`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions are 1-based and match the column list above. For example, acSubject
      // is the second column, so it is bound at index 2. Every getter is checked for null first,
      // because bindString and bindLong take non-null values, and a null becomes SQL NULL instead.
      @Override
      public void bind(SupportSQLiteStatement stmt, SetSubjRoom value) {
        // anQId is an Integer, so it is unboxed and bound with bindLong at position 1. A null id
        // is stored as NULL rather than 0.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        // From here on, every column except anQId and acIsHidden is a String. Each one uses the
        // same pattern: bindNull when the getter returns null, bindString otherwise. An empty
        // string is stored as '' and not as NULL, which matters for queries below that test
        // acSubject <> '' or acGMID != ''.
        if (value.getAcSubject() == null) {
          stmt.bindNull(2);
        } else {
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
          stmt.bindString(14, value.getAcBuyer());
        }
        // acGMID is written at position 15. updateGmid later rewrites only this column for a given
        // acSubject, and getOwnerByGmid and getGmids read it back.
        if (value.getAcGMID() == null) {
          stmt.bindNull(15);
        } else {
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
        if (value.getSetAbPhone1OptIn() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSetAbPhone1OptIn());
        }
        if (value.getSetAbPhone2OptIn() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSetAbPhone2OptIn());
        }
        if (value.getAbMailOptIn() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAbMailOptIn());
        }
        if (value.getAcMunicipName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAcMunicipName());
        }
        if (value.getAcMunicipCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAcMunicipCode());
        }
        if (value.getAcRSBAInDistriktBuyer() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAcRSBAInDistriktBuyer());
        }
        if (value.getAcNaturalPerson() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAcNaturalPerson());
        }
        // acIsHidden is the only column besides anQId that is bound as an integer. Its Integer
        // value is unboxed into bindLong, and null is kept as NULL.
        if (value.getAcIsHidden() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getAcIsHidden());
        }
        if (value.getAcWayOfSale() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAcWayOfSale());
        }
        if (value.getAcIdentityNo() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAcIdentityNo());
        }
        if (value.getAcPlaceCode() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAcPlaceCode());
        }
        if (value.getAcDept() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAcDept());
        }
        if (value.getAcPIN() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAcPIN());
        }
        // Position 35 is the last placeholder. If a column is added to or removed from the INSERT
        // text, these indexes must be renumbered, or values will land in the wrong columns.
        if (value.getAcPINCodePrefix() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAcPINCodePrefix());
        }
      }
    };
    // Built once and reused across updateGmid calls. The SQL is compiled the first time acquire is
    // called, not here.
    this.__preparedStmtOfUpdateGmid = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // The placeholders run in text order: the first '?' is the new acGMID and the second '?'
        // is the acSubject to match. updateGmid must bind its arguments in that order, not in the
        // order its parameters are declared.
        final String _query = "UPDATE tHE_SetSubj set acGMID=? where acSubject=?";
        return _query;
      }
    };
  }

  // Stores the whole list in one transaction with insert-or-replace semantics. If any element
  // fails, setTransactionSuccessful is never reached, endTransaction rolls back, and none of the
  // rows from this call stay in the table. An empty list opens and commits an empty transaction.
  @Override
  public void insertAll(final List<SetSubjRoom> arraySubjects) {
    // Room check that this blocking call is not made from inside a coroutine-based suspending
    // transaction. Such a call would block that transaction's thread, so Room refuses it here
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    // Wrapping the loop in one transaction makes the batch atomic and avoids a separate commit for
    // each row.
    __db.beginTransaction();
    try {
      // The adapter binds each SetSubjRoom through bind above and executes the insert once per
      // element, reusing one compiled statement.
      __insertionAdapterOfSetSubjRoom.insert(arraySubjects);
      // Marks the work to be committed. This is reached only when every insert has returned
      // normally.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction in all cases. It commits if the transaction was marked successful,
      // otherwise it rolls back. The exception that caused the rollback still propagates to the
      // caller.
      __db.endTransaction();
    }
  }

  // Sets acGMID on every row whose acSubject equals the given value exactly. That can be zero, one
  // or several rows. No acBuyer filter applies here, so non-buyer rows with the same acSubject
  // change too.
  @Override
  public void updateGmid(final String acSubject, final String acGmid) {
    __db.assertNotSuspendingTransaction();
    // Takes the cached compiled statement, or a new one if another thread holds it. It is released
    // in the finally block below so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGmid.acquire();
    int _argIndex = 1;
    // Position 1 receives acGmid even though it is the second method parameter, matching "set
    // acGMID=?". A null acGmid writes NULL into the column.
    if (acGmid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acGmid);
    }
    _argIndex = 2;
    // A null acSubject binds NULL, and "acSubject = NULL" is never true in SQL. Passing null
    // therefore updates no rows rather than updating the rows whose acSubject is NULL.
    if (acSubject == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acSubject);
    }
    // The update runs in its own transaction. Row changes are only visible to others, and the
    // invalidation tracker only sees them, once it commits.
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which this method discards. Callers cannot tell
      // whether any subject matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the shared slot after the transaction ends, so the next acquire
      // can reuse it even if the update threw.
      __preparedStmtOfUpdateGmid.release(_stmt);
    }
  }

    // Returns a factory for paged lists of active buyer rows sorted by display name. Each
    // DataSource it creates runs the SQL with LIMIT/OFFSET for the pages it needs. When the table
    // changes, the current source invalidates itself and the pager asks this factory for a new
    // one.
    @Override
  public DataSource.Factory<Integer, SetSubjRoom> getAll() {
    // NULL <> 'F' is not true, so rows with acActive NULL are excluded along with 'F'. The sort
    // key is surname + ' ' + name with NULLs treated as ''. For example, surname "Kos" and name
    // "Ana" give "Kos Ana". If both are missing, the key is ' ', and the CASE falls back to
    // acSubject. A surname that is missing while the name is "Ana" gives " Ana", which sorts
    // before letters because a space ranks below them.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE acActive <> 'F' AND (acBuyer = 'T' OR acBuyer is null) ORDER BY case ifnull(acSurname, '')||' '||ifnull(acName, '') when ' ' then acSubject else ifnull(acSurname, '')||' '||ifnull(acName, '') end COLLATE NOCASE ASC";
    // One pooled query object with no arguments. It is captured by every data source this factory
    // creates, so it is never released back to the pool inside this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The pager calls create again after each invalidation, so each data source is short-lived
    // while the SQL and the captured statement stay the same.
    return new DataSource.Factory<Integer, SetSubjRoom>() {
      @Override
      public LimitOffsetDataSource<SetSubjRoom> create() {
        // LimitOffsetDataSource counts the rows of the query and then wraps it with LIMIT and
        // OFFSET for each page. The table name registers an invalidation observer on tHE_SetSubj,
        // so any insert, update or delete on it makes this source stale. The false argument means
        // queries are not forced into a transaction.
        return new LimitOffsetDataSource<SetSubjRoom>(__db, _statement, false, true, "tHE_SetSubj") {
          @Override
          protected List<SetSubjRoom> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page rather than per row.
            // getColumnIndexOrThrow throws if a name is missing from the result, so a renamed
            // column fails loudly here instead of silently reading the wrong field.
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
            final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(cursor, "acSubject");
            final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(cursor, "acCountry");
            final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndexOrThrow(cursor, "acAddress");
            final int _cursorIndexOfPostCity = CursorUtil.getColumnIndexOrThrow(cursor, "postCity");
            final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(cursor, "acActive");
            final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(cursor, "acPost");
            final int _cursorIndexOfAcPostName = CursorUtil.getColumnIndexOrThrow(cursor, "acPostName");
            final int _cursorIndexOfAcPhone = CursorUtil.getColumnIndexOrThrow(cursor, "acPhone");
            final int _cursorIndexOfAcVATCodePrefix = CursorUtil.getColumnIndexOrThrow(cursor, "acVATCodePrefix");
            final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(cursor, "acCode");
            final int _cursorIndexOfAcRegNo = CursorUtil.getColumnIndexOrThrow(cursor, "acRegNo");
            final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(cursor, "acWarehouse");
            final int _cursorIndexOfAcBuyer = CursorUtil.getColumnIndexOrThrow(cursor, "acBuyer");
            final int _cursorIndexOfAcGMID = CursorUtil.getColumnIndexOrThrow(cursor, "acGMID");
            final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(cursor, "acName2");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(cursor, "acName");
            final int _cursorIndexOfAcSurname = CursorUtil.getColumnIndexOrThrow(cursor, "acSurname");
            final int _cursorIndexOfAcFax = CursorUtil.getColumnIndexOrThrow(cursor, "acFax");
            final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(cursor, "acNote");
            final int _cursorIndexOfAcEmail = CursorUtil.getColumnIndexOrThrow(cursor, "acEmail");
            final int _cursorIndexOfSetAbPhone1OptIn = CursorUtil.getColumnIndexOrThrow(cursor, "setAbPhone1OptIn");
            final int _cursorIndexOfSetAbPhone2OptIn = CursorUtil.getColumnIndexOrThrow(cursor, "setAbPhone2OptIn");
            final int _cursorIndexOfAbMailOptIn = CursorUtil.getColumnIndexOrThrow(cursor, "abMailOptIn");
            final int _cursorIndexOfAcMunicipName = CursorUtil.getColumnIndexOrThrow(cursor, "acMunicipName");
            final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(cursor, "acMunicipCode");
            final int _cursorIndexOfAcRSBAInDistriktBuyer = CursorUtil.getColumnIndexOrThrow(cursor, "acRSBAInDistriktBuyer");
            final int _cursorIndexOfAcNaturalPerson = CursorUtil.getColumnIndexOrThrow(cursor, "acNaturalPerson");
            final int _cursorIndexOfAcIsHidden = CursorUtil.getColumnIndexOrThrow(cursor, "acIsHidden");
            final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(cursor, "acWayOfSale");
            final int _cursorIndexOfAcIdentityNo = CursorUtil.getColumnIndexOrThrow(cursor, "acIdentityNo");
            final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(cursor, "acPlaceCode");
            final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(cursor, "acDept");
            final int _cursorIndexOfAcPIN = CursorUtil.getColumnIndexOrThrow(cursor, "acPIN");
            final int _cursorIndexOfAcPINCodePrefix = CursorUtil.getColumnIndexOrThrow(cursor, "acPINCodePrefix");
            // Presizes the list to the page's row count, so adding the items does not resize the
            // backing array.
            final List<SetSubjRoom> _result = new ArrayList<SetSubjRoom>(cursor.getCount());
            // moveToNext starts before the first row, so the first call lands on row 0. The loop
            // ends after the last row, and an empty page returns an empty list.
            while(cursor.moveToNext()) {
              final SetSubjRoom _item;
              // A fresh object for each row. The setters below fill every field, so no value
              // carries over from one row to the next.
              _item = new SetSubjRoom();
              final Integer _tmpAnQId;
              // isNull is checked before getInt because getInt would turn a NULL into 0. The
              // Integer type lets a missing id stay null.
              if (cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
              }
              _item.setAnQId(_tmpAnQId);
              final String _tmpAcSubject;
              // Text columns follow the same pattern as anQId but use getString. A NULL column
              // stays null, and an empty string stays "".
              if (cursor.isNull(_cursorIndexOfAcSubject)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = cursor.getString(_cursorIndexOfAcSubject);
              }
              _item.setAcSubject(_tmpAcSubject);
              final String _tmpAcCountry;
              if (cursor.isNull(_cursorIndexOfAcCountry)) {
                _tmpAcCountry = null;
              } else {
                _tmpAcCountry = cursor.getString(_cursorIndexOfAcCountry);
              }
              _item.setAcCountry(_tmpAcCountry);
              final String _tmpAcAddress;
              if (cursor.isNull(_cursorIndexOfAcAddress)) {
                _tmpAcAddress = null;
              } else {
                _tmpAcAddress = cursor.getString(_cursorIndexOfAcAddress);
              }
              _item.setAcAddress(_tmpAcAddress);
              final String _tmpPostCity;
              if (cursor.isNull(_cursorIndexOfPostCity)) {
                _tmpPostCity = null;
              } else {
                _tmpPostCity = cursor.getString(_cursorIndexOfPostCity);
              }
              _item.setPostCity(_tmpPostCity);
              final String _tmpAcActive;
              if (cursor.isNull(_cursorIndexOfAcActive)) {
                _tmpAcActive = null;
              } else {
                _tmpAcActive = cursor.getString(_cursorIndexOfAcActive);
              }
              _item.setAcActive(_tmpAcActive);
              final String _tmpAcPost;
              if (cursor.isNull(_cursorIndexOfAcPost)) {
                _tmpAcPost = null;
              } else {
                _tmpAcPost = cursor.getString(_cursorIndexOfAcPost);
              }
              _item.setAcPost(_tmpAcPost);
              final String _tmpAcPostName;
              if (cursor.isNull(_cursorIndexOfAcPostName)) {
                _tmpAcPostName = null;
              } else {
                _tmpAcPostName = cursor.getString(_cursorIndexOfAcPostName);
              }
              _item.setAcPostName(_tmpAcPostName);
              final String _tmpAcPhone;
              if (cursor.isNull(_cursorIndexOfAcPhone)) {
                _tmpAcPhone = null;
              } else {
                _tmpAcPhone = cursor.getString(_cursorIndexOfAcPhone);
              }
              _item.setAcPhone(_tmpAcPhone);
              final String _tmpAcVATCodePrefix;
              if (cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
                _tmpAcVATCodePrefix = null;
              } else {
                _tmpAcVATCodePrefix = cursor.getString(_cursorIndexOfAcVATCodePrefix);
              }
              _item.setAcVATCodePrefix(_tmpAcVATCodePrefix);
              final String _tmpAcCode;
              if (cursor.isNull(_cursorIndexOfAcCode)) {
                _tmpAcCode = null;
              } else {
                _tmpAcCode = cursor.getString(_cursorIndexOfAcCode);
              }
              _item.setAcCode(_tmpAcCode);
              final String _tmpAcRegNo;
              if (cursor.isNull(_cursorIndexOfAcRegNo)) {
                _tmpAcRegNo = null;
              } else {
                _tmpAcRegNo = cursor.getString(_cursorIndexOfAcRegNo);
              }
              _item.setAcRegNo(_tmpAcRegNo);
              final String _tmpAcWarehouse;
              if (cursor.isNull(_cursorIndexOfAcWarehouse)) {
                _tmpAcWarehouse = null;
              } else {
                _tmpAcWarehouse = cursor.getString(_cursorIndexOfAcWarehouse);
              }
              _item.setAcWarehouse(_tmpAcWarehouse);
              // acBuyer is read back even though the WHERE clause has already limited it to 'T' or
              // NULL, so here it can only hold those two values.
              final String _tmpAcBuyer;
              if (cursor.isNull(_cursorIndexOfAcBuyer)) {
                _tmpAcBuyer = null;
              } else {
                _tmpAcBuyer = cursor.getString(_cursorIndexOfAcBuyer);
              }
              _item.setAcBuyer(_tmpAcBuyer);
              final String _tmpAcGMID;
              if (cursor.isNull(_cursorIndexOfAcGMID)) {
                _tmpAcGMID = null;
              } else {
                _tmpAcGMID = cursor.getString(_cursorIndexOfAcGMID);
              }
              _item.setAcGMID(_tmpAcGMID);
              final String _tmpAcName2;
              if (cursor.isNull(_cursorIndexOfAcName2)) {
                _tmpAcName2 = null;
              } else {
                _tmpAcName2 = cursor.getString(_cursorIndexOfAcName2);
              }
              _item.setAcName2(_tmpAcName2);
              final String _tmpAcName;
              if (cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = cursor.getString(_cursorIndexOfAcName);
              }
              _item.setAcName(_tmpAcName);
              final String _tmpAcSurname;
              if (cursor.isNull(_cursorIndexOfAcSurname)) {
                _tmpAcSurname = null;
              } else {
                _tmpAcSurname = cursor.getString(_cursorIndexOfAcSurname);
              }
              _item.setAcSurname(_tmpAcSurname);
              final String _tmpAcFax;
              if (cursor.isNull(_cursorIndexOfAcFax)) {
                _tmpAcFax = null;
              } else {
                _tmpAcFax = cursor.getString(_cursorIndexOfAcFax);
              }
              _item.setAcFax(_tmpAcFax);
              final String _tmpAcNote;
              if (cursor.isNull(_cursorIndexOfAcNote)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = cursor.getString(_cursorIndexOfAcNote);
              }
              _item.setAcNote(_tmpAcNote);
              final String _tmpAcEmail;
              if (cursor.isNull(_cursorIndexOfAcEmail)) {
                _tmpAcEmail = null;
              } else {
                _tmpAcEmail = cursor.getString(_cursorIndexOfAcEmail);
              }
              _item.setAcEmail(_tmpAcEmail);
              final String _tmpSetAbPhone1OptIn;
              if (cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
                _tmpSetAbPhone1OptIn = null;
              } else {
                _tmpSetAbPhone1OptIn = cursor.getString(_cursorIndexOfSetAbPhone1OptIn);
              }
              _item.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
              final String _tmpSetAbPhone2OptIn;
              if (cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
                _tmpSetAbPhone2OptIn = null;
              } else {
                _tmpSetAbPhone2OptIn = cursor.getString(_cursorIndexOfSetAbPhone2OptIn);
              }
              _item.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
              final String _tmpAbMailOptIn;
              if (cursor.isNull(_cursorIndexOfAbMailOptIn)) {
                _tmpAbMailOptIn = null;
              } else {
                _tmpAbMailOptIn = cursor.getString(_cursorIndexOfAbMailOptIn);
              }
              _item.setAbMailOptIn(_tmpAbMailOptIn);
              final String _tmpAcMunicipName;
              if (cursor.isNull(_cursorIndexOfAcMunicipName)) {
                _tmpAcMunicipName = null;
              } else {
                _tmpAcMunicipName = cursor.getString(_cursorIndexOfAcMunicipName);
              }
              _item.setAcMunicipName(_tmpAcMunicipName);
              final String _tmpAcMunicipCode;
              if (cursor.isNull(_cursorIndexOfAcMunicipCode)) {
                _tmpAcMunicipCode = null;
              } else {
                _tmpAcMunicipCode = cursor.getString(_cursorIndexOfAcMunicipCode);
              }
              _item.setAcMunicipCode(_tmpAcMunicipCode);
              final String _tmpAcRSBAInDistriktBuyer;
              if (cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
                _tmpAcRSBAInDistriktBuyer = null;
              } else {
                _tmpAcRSBAInDistriktBuyer = cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
              }
              _item.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
              final String _tmpAcNaturalPerson;
              if (cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
                _tmpAcNaturalPerson = null;
              } else {
                _tmpAcNaturalPerson = cursor.getString(_cursorIndexOfAcNaturalPerson);
              }
              _item.setAcNaturalPerson(_tmpAcNaturalPerson);
              // acIsHidden is read as an Integer with the same NULL check as anQId, mirroring how
              // bind writes it with bindLong.
              final Integer _tmpAcIsHidden;
              if (cursor.isNull(_cursorIndexOfAcIsHidden)) {
                _tmpAcIsHidden = null;
              } else {
                _tmpAcIsHidden = cursor.getInt(_cursorIndexOfAcIsHidden);
              }
              _item.setAcIsHidden(_tmpAcIsHidden);
              final String _tmpAcWayOfSale;
              if (cursor.isNull(_cursorIndexOfAcWayOfSale)) {
                _tmpAcWayOfSale = null;
              } else {
                _tmpAcWayOfSale = cursor.getString(_cursorIndexOfAcWayOfSale);
              }
              _item.setAcWayOfSale(_tmpAcWayOfSale);
              final String _tmpAcIdentityNo;
              if (cursor.isNull(_cursorIndexOfAcIdentityNo)) {
                _tmpAcIdentityNo = null;
              } else {
                _tmpAcIdentityNo = cursor.getString(_cursorIndexOfAcIdentityNo);
              }
              _item.setAcIdentityNo(_tmpAcIdentityNo);
              final String _tmpAcPlaceCode;
              if (cursor.isNull(_cursorIndexOfAcPlaceCode)) {
                _tmpAcPlaceCode = null;
              } else {
                _tmpAcPlaceCode = cursor.getString(_cursorIndexOfAcPlaceCode);
              }
              _item.setAcPlaceCode(_tmpAcPlaceCode);
              final String _tmpAcDept;
              if (cursor.isNull(_cursorIndexOfAcDept)) {
                _tmpAcDept = null;
              } else {
                _tmpAcDept = cursor.getString(_cursorIndexOfAcDept);
              }
              _item.setAcDept(_tmpAcDept);
              final String _tmpAcPIN;
              if (cursor.isNull(_cursorIndexOfAcPIN)) {
                _tmpAcPIN = null;
              } else {
                _tmpAcPIN = cursor.getString(_cursorIndexOfAcPIN);
              }
              _item.setAcPIN(_tmpAcPIN);
              final String _tmpAcPINCodePrefix;
              if (cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
                _tmpAcPINCodePrefix = null;
              } else {
                _tmpAcPINCodePrefix = cursor.getString(_cursorIndexOfAcPINCodePrefix);
              }
              _item.setAcPINCodePrefix(_tmpAcPINCodePrefix);
              // Items are appended in cursor order, which is the ORDER BY order within this page.
              _result.add(_item);
            }
            // The returned list becomes the page content. LimitOffsetDataSource closes the cursor
            // after this method returns.
            return _result;
          }
        };
      }
    };
  }

  // Paged search over active buyer rows. Most match clauses use generalSearchString, while
  // secondSubjectFilterString is tried against acSubject only. A row appears if any clause
  // matches. Results are sorted by acSubject case-insensitively, not by display name as in getAll.
  @Override
  public DataSource.Factory<Integer, SetSubjRoom> getAllWithFilter(final String generalSearchString,
      final String secondSubjectFilterString) {
    // Each column is wrapped in ifnull(col, '') so that a NULL column is compared as ''. With an
    // empty search string, the pattern '%%' matches every row. With a null search string,
    // '%'||NULL||'%' is NULL, and those clauses never match. For example, generalSearchString null
    // with secondSubjectFilterString "ab" matches only rows whose acSubject contains "ab".
    // SQLite's LIKE ignores case only for ASCII letters, and '%' or '_' typed by the user act as
    // wildcards.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE ((ifnull(acSubject, '') like '%'||?||'%') OR (ifnull(acSubject, '') like '%'||?||'%') OR (ifnull(acAddress, '') like '%'||?||'%' ) OR (ifnull(acGMID, '') like '%'||?||'%') OR (ifnull(acName, '') like '%'||?||'%') OR (ifnull(acPost, '') like '%'||?||'%') OR (ifnull(acPhone, '') like '%'||?||'%') OR (ifnull(acCode, '') like '%'||?||'%') OR (ifnull(acRegNo, '') like '%'||?||'%') OR (ifnull(acIdentityNo, '') like '%'||?||'%') OR (ifnull(acSurname, '') like '%'||?||'%' )) AND acActive <> 'F' AND (acBuyer = 'T' OR acBuyer is null) ORDER BY acSubject COLLATE NOCASE ASC";
    // The 11 placeholders are: acSubject twice, then acAddress, acGMID, acName, acPost, acPhone,
    // acCode, acRegNo, acIdentityNo and acSurname. The count passed here must equal the highest
    // index bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    // Position 1 is the first acSubject clause. A null argument binds NULL, which by the rule
    // above disables this clause rather than matching everything.
    if (generalSearchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, generalSearchString);
    }
    _argIndex = 2;
    // Position 2 is the only slot that takes the second filter, and it is also tested against
    // acSubject. The two strings therefore act as alternatives for acSubject, not as an AND.
    if (secondSubjectFilterString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondSubjectFilterString);
    }
    // Positions 3 to 11 all get the same generalSearchString, one for each remaining column in the
    // order listed in the SQL. If a clause is inserted in the SQL text, the indexes after it shift
    // and must be renumbered here.
    _argIndex = 3;
    if (generalSearchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, generalSearchString);
    }
    _argIndex = 4;
    if (generalSearchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, generalSearchString);
    }
    _argIndex = 5;
    if (generalSearchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, generalSearchString);
    }
    _argIndex = 6;
    if (generalSearchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, generalSearchString);
    }
    _argIndex = 7;
    if (generalSearchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, generalSearchString);
    }
    _argIndex = 8;
    if (generalSearchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, generalSearchString);
    }
    _argIndex = 9;
    if (generalSearchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, generalSearchString);
    }
    _argIndex = 10;
    if (generalSearchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, generalSearchString);
    }
    _argIndex = 11;
    if (generalSearchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, generalSearchString);
    }
    // Works like getAll's factory. The bound arguments live in the captured query, so every data
    // source created after an invalidation repeats the same search.
    return new DataSource.Factory<Integer, SetSubjRoom>() {
      @Override
      public LimitOffsetDataSource<SetSubjRoom> create() {
        // Same data source as in getAll, but it passes the table names as an array. It is
        // invalidated by changes to tHE_SetSubj in the same way.
        return new LimitOffsetDataSource<SetSubjRoom>(__db, _statement, false, true, new String[]{"tHE_SetSubj"}) {
          @Override
          protected List<SetSubjRoom> convertRows(Cursor cursor) {
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
            final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(cursor, "acSubject");
            final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(cursor, "acCountry");
            final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndexOrThrow(cursor, "acAddress");
            final int _cursorIndexOfPostCity = CursorUtil.getColumnIndexOrThrow(cursor, "postCity");
            final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(cursor, "acActive");
            final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(cursor, "acPost");
            final int _cursorIndexOfAcPostName = CursorUtil.getColumnIndexOrThrow(cursor, "acPostName");
            final int _cursorIndexOfAcPhone = CursorUtil.getColumnIndexOrThrow(cursor, "acPhone");
            final int _cursorIndexOfAcVATCodePrefix = CursorUtil.getColumnIndexOrThrow(cursor, "acVATCodePrefix");
            final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(cursor, "acCode");
            final int _cursorIndexOfAcRegNo = CursorUtil.getColumnIndexOrThrow(cursor, "acRegNo");
            final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(cursor, "acWarehouse");
            final int _cursorIndexOfAcBuyer = CursorUtil.getColumnIndexOrThrow(cursor, "acBuyer");
            final int _cursorIndexOfAcGMID = CursorUtil.getColumnIndexOrThrow(cursor, "acGMID");
            final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(cursor, "acName2");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(cursor, "acName");
            final int _cursorIndexOfAcSurname = CursorUtil.getColumnIndexOrThrow(cursor, "acSurname");
            final int _cursorIndexOfAcFax = CursorUtil.getColumnIndexOrThrow(cursor, "acFax");
            final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(cursor, "acNote");
            final int _cursorIndexOfAcEmail = CursorUtil.getColumnIndexOrThrow(cursor, "acEmail");
            final int _cursorIndexOfSetAbPhone1OptIn = CursorUtil.getColumnIndexOrThrow(cursor, "setAbPhone1OptIn");
            final int _cursorIndexOfSetAbPhone2OptIn = CursorUtil.getColumnIndexOrThrow(cursor, "setAbPhone2OptIn");
            final int _cursorIndexOfAbMailOptIn = CursorUtil.getColumnIndexOrThrow(cursor, "abMailOptIn");
            final int _cursorIndexOfAcMunicipName = CursorUtil.getColumnIndexOrThrow(cursor, "acMunicipName");
            final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(cursor, "acMunicipCode");
            final int _cursorIndexOfAcRSBAInDistriktBuyer = CursorUtil.getColumnIndexOrThrow(cursor, "acRSBAInDistriktBuyer");
            final int _cursorIndexOfAcNaturalPerson = CursorUtil.getColumnIndexOrThrow(cursor, "acNaturalPerson");
            final int _cursorIndexOfAcIsHidden = CursorUtil.getColumnIndexOrThrow(cursor, "acIsHidden");
            final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(cursor, "acWayOfSale");
            final int _cursorIndexOfAcIdentityNo = CursorUtil.getColumnIndexOrThrow(cursor, "acIdentityNo");
            final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(cursor, "acPlaceCode");
            final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(cursor, "acDept");
            final int _cursorIndexOfAcPIN = CursorUtil.getColumnIndexOrThrow(cursor, "acPIN");
            final int _cursorIndexOfAcPINCodePrefix = CursorUtil.getColumnIndexOrThrow(cursor, "acPINCodePrefix");
            // The cursor here holds a single LIMIT/OFFSET page, so the page size bounds getCount.
            final List<SetSubjRoom> _result = new ArrayList<SetSubjRoom>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SetSubjRoom _item;
              _item = new SetSubjRoom();
              final Integer _tmpAnQId;
              if (cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
              }
              _item.setAnQId(_tmpAnQId);
              final String _tmpAcSubject;
              if (cursor.isNull(_cursorIndexOfAcSubject)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = cursor.getString(_cursorIndexOfAcSubject);
              }
              _item.setAcSubject(_tmpAcSubject);
              final String _tmpAcCountry;
              if (cursor.isNull(_cursorIndexOfAcCountry)) {
                _tmpAcCountry = null;
              } else {
                _tmpAcCountry = cursor.getString(_cursorIndexOfAcCountry);
              }
              _item.setAcCountry(_tmpAcCountry);
              final String _tmpAcAddress;
              if (cursor.isNull(_cursorIndexOfAcAddress)) {
                _tmpAcAddress = null;
              } else {
                _tmpAcAddress = cursor.getString(_cursorIndexOfAcAddress);
              }
              _item.setAcAddress(_tmpAcAddress);
              final String _tmpPostCity;
              if (cursor.isNull(_cursorIndexOfPostCity)) {
                _tmpPostCity = null;
              } else {
                _tmpPostCity = cursor.getString(_cursorIndexOfPostCity);
              }
              _item.setPostCity(_tmpPostCity);
              final String _tmpAcActive;
              if (cursor.isNull(_cursorIndexOfAcActive)) {
                _tmpAcActive = null;
              } else {
                _tmpAcActive = cursor.getString(_cursorIndexOfAcActive);
              }
              _item.setAcActive(_tmpAcActive);
              final String _tmpAcPost;
              if (cursor.isNull(_cursorIndexOfAcPost)) {
                _tmpAcPost = null;
              } else {
                _tmpAcPost = cursor.getString(_cursorIndexOfAcPost);
              }
              _item.setAcPost(_tmpAcPost);
              final String _tmpAcPostName;
              if (cursor.isNull(_cursorIndexOfAcPostName)) {
                _tmpAcPostName = null;
              } else {
                _tmpAcPostName = cursor.getString(_cursorIndexOfAcPostName);
              }
              _item.setAcPostName(_tmpAcPostName);
              final String _tmpAcPhone;
              if (cursor.isNull(_cursorIndexOfAcPhone)) {
                _tmpAcPhone = null;
              } else {
                _tmpAcPhone = cursor.getString(_cursorIndexOfAcPhone);
              }
              _item.setAcPhone(_tmpAcPhone);
              final String _tmpAcVATCodePrefix;
              if (cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
                _tmpAcVATCodePrefix = null;
              } else {
                _tmpAcVATCodePrefix = cursor.getString(_cursorIndexOfAcVATCodePrefix);
              }
              _item.setAcVATCodePrefix(_tmpAcVATCodePrefix);
              final String _tmpAcCode;
              if (cursor.isNull(_cursorIndexOfAcCode)) {
                _tmpAcCode = null;
              } else {
                _tmpAcCode = cursor.getString(_cursorIndexOfAcCode);
              }
              _item.setAcCode(_tmpAcCode);
              final String _tmpAcRegNo;
              if (cursor.isNull(_cursorIndexOfAcRegNo)) {
                _tmpAcRegNo = null;
              } else {
                _tmpAcRegNo = cursor.getString(_cursorIndexOfAcRegNo);
              }
              _item.setAcRegNo(_tmpAcRegNo);
              final String _tmpAcWarehouse;
              if (cursor.isNull(_cursorIndexOfAcWarehouse)) {
                _tmpAcWarehouse = null;
              } else {
                _tmpAcWarehouse = cursor.getString(_cursorIndexOfAcWarehouse);
              }
              _item.setAcWarehouse(_tmpAcWarehouse);
              final String _tmpAcBuyer;
              if (cursor.isNull(_cursorIndexOfAcBuyer)) {
                _tmpAcBuyer = null;
              } else {
                _tmpAcBuyer = cursor.getString(_cursorIndexOfAcBuyer);
              }
              _item.setAcBuyer(_tmpAcBuyer);
              final String _tmpAcGMID;
              if (cursor.isNull(_cursorIndexOfAcGMID)) {
                _tmpAcGMID = null;
              } else {
                _tmpAcGMID = cursor.getString(_cursorIndexOfAcGMID);
              }
              _item.setAcGMID(_tmpAcGMID);
              final String _tmpAcName2;
              if (cursor.isNull(_cursorIndexOfAcName2)) {
                _tmpAcName2 = null;
              } else {
                _tmpAcName2 = cursor.getString(_cursorIndexOfAcName2);
              }
              _item.setAcName2(_tmpAcName2);
              final String _tmpAcName;
              if (cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = cursor.getString(_cursorIndexOfAcName);
              }
              _item.setAcName(_tmpAcName);
              final String _tmpAcSurname;
              if (cursor.isNull(_cursorIndexOfAcSurname)) {
                _tmpAcSurname = null;
              } else {
                _tmpAcSurname = cursor.getString(_cursorIndexOfAcSurname);
              }
              _item.setAcSurname(_tmpAcSurname);
              final String _tmpAcFax;
              if (cursor.isNull(_cursorIndexOfAcFax)) {
                _tmpAcFax = null;
              } else {
                _tmpAcFax = cursor.getString(_cursorIndexOfAcFax);
              }
              _item.setAcFax(_tmpAcFax);
              final String _tmpAcNote;
              if (cursor.isNull(_cursorIndexOfAcNote)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = cursor.getString(_cursorIndexOfAcNote);
              }
              _item.setAcNote(_tmpAcNote);
              final String _tmpAcEmail;
              if (cursor.isNull(_cursorIndexOfAcEmail)) {
                _tmpAcEmail = null;
              } else {
                _tmpAcEmail = cursor.getString(_cursorIndexOfAcEmail);
              }
              _item.setAcEmail(_tmpAcEmail);
              final String _tmpSetAbPhone1OptIn;
              if (cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
                _tmpSetAbPhone1OptIn = null;
              } else {
                _tmpSetAbPhone1OptIn = cursor.getString(_cursorIndexOfSetAbPhone1OptIn);
              }
              _item.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
              final String _tmpSetAbPhone2OptIn;
              if (cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
                _tmpSetAbPhone2OptIn = null;
              } else {
                _tmpSetAbPhone2OptIn = cursor.getString(_cursorIndexOfSetAbPhone2OptIn);
              }
              _item.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
              final String _tmpAbMailOptIn;
              if (cursor.isNull(_cursorIndexOfAbMailOptIn)) {
                _tmpAbMailOptIn = null;
              } else {
                _tmpAbMailOptIn = cursor.getString(_cursorIndexOfAbMailOptIn);
              }
              _item.setAbMailOptIn(_tmpAbMailOptIn);
              final String _tmpAcMunicipName;
              if (cursor.isNull(_cursorIndexOfAcMunicipName)) {
                _tmpAcMunicipName = null;
              } else {
                _tmpAcMunicipName = cursor.getString(_cursorIndexOfAcMunicipName);
              }
              _item.setAcMunicipName(_tmpAcMunicipName);
              final String _tmpAcMunicipCode;
              if (cursor.isNull(_cursorIndexOfAcMunicipCode)) {
                _tmpAcMunicipCode = null;
              } else {
                _tmpAcMunicipCode = cursor.getString(_cursorIndexOfAcMunicipCode);
              }
              _item.setAcMunicipCode(_tmpAcMunicipCode);
              final String _tmpAcRSBAInDistriktBuyer;
              if (cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
                _tmpAcRSBAInDistriktBuyer = null;
              } else {
                _tmpAcRSBAInDistriktBuyer = cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
              }
              _item.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
              final String _tmpAcNaturalPerson;
              if (cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
                _tmpAcNaturalPerson = null;
              } else {
                _tmpAcNaturalPerson = cursor.getString(_cursorIndexOfAcNaturalPerson);
              }
              _item.setAcNaturalPerson(_tmpAcNaturalPerson);
              final Integer _tmpAcIsHidden;
              if (cursor.isNull(_cursorIndexOfAcIsHidden)) {
                _tmpAcIsHidden = null;
              } else {
                _tmpAcIsHidden = cursor.getInt(_cursorIndexOfAcIsHidden);
              }
              _item.setAcIsHidden(_tmpAcIsHidden);
              final String _tmpAcWayOfSale;
              if (cursor.isNull(_cursorIndexOfAcWayOfSale)) {
                _tmpAcWayOfSale = null;
              } else {
                _tmpAcWayOfSale = cursor.getString(_cursorIndexOfAcWayOfSale);
              }
              _item.setAcWayOfSale(_tmpAcWayOfSale);
              final String _tmpAcIdentityNo;
              if (cursor.isNull(_cursorIndexOfAcIdentityNo)) {
                _tmpAcIdentityNo = null;
              } else {
                _tmpAcIdentityNo = cursor.getString(_cursorIndexOfAcIdentityNo);
              }
              _item.setAcIdentityNo(_tmpAcIdentityNo);
              final String _tmpAcPlaceCode;
              if (cursor.isNull(_cursorIndexOfAcPlaceCode)) {
                _tmpAcPlaceCode = null;
              } else {
                _tmpAcPlaceCode = cursor.getString(_cursorIndexOfAcPlaceCode);
              }
              _item.setAcPlaceCode(_tmpAcPlaceCode);
              final String _tmpAcDept;
              if (cursor.isNull(_cursorIndexOfAcDept)) {
                _tmpAcDept = null;
              } else {
                _tmpAcDept = cursor.getString(_cursorIndexOfAcDept);
              }
              _item.setAcDept(_tmpAcDept);
              final String _tmpAcPIN;
              if (cursor.isNull(_cursorIndexOfAcPIN)) {
                _tmpAcPIN = null;
              } else {
                _tmpAcPIN = cursor.getString(_cursorIndexOfAcPIN);
              }
              _item.setAcPIN(_tmpAcPIN);
              final String _tmpAcPINCodePrefix;
              if (cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
                _tmpAcPINCodePrefix = null;
              } else {
                _tmpAcPINCodePrefix = cursor.getString(_cursorIndexOfAcPINCodePrefix);
              }
              _item.setAcPINCodePrefix(_tmpAcPINCodePrefix);
              // Matches across several fields can only yield one item per row, because each row is
              // read once regardless of how many clauses matched.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }


  // Returns every active buyer row as one LiveData list, recomputed whenever tHE_SetSubj changes.
  // It is not paged, so each change reloads the whole result into memory.
  @Override
  public LiveData<List<SetSubjRoom>> getAllFoeAutocomplete() {
    // Sorted by acName with the default binary collation, unlike the NOCASE sorts above. Uppercase
    // letters therefore come before lowercase ones, and rows with a NULL acName come first in
    // ascending order. Like getAll, rows with a NULL acActive are excluded.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE acActive <> 'F' AND (acBuyer = 'T' OR acBuyer is null) ORDER BY acName ASC ";
    // The pooled query is held by the Callable below for as long as the LiveData exists, because
    // each recomputation reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches tHE_SetSubj and runs the Callable on Room's background executor while
    // the LiveData has active observers, and again after each invalidating change. The false
    // argument runs the query without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_SetSubj"}, false, new Callable<List<SetSubjRoom>>() {
      @Override
      public List<SetSubjRoom> call() throws Exception {
        // Runs the captured query directly. The false flag means the cursor is not copied into
        // memory first, and null means the query cannot be cancelled.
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
          // Unlike the paged readers, this cursor holds the full result, so the list holds all
          // active buyer rows.
          final List<SetSubjRoom> _result = new ArrayList<SetSubjRoom>(_cursor.getCount());
          // Each row becomes a new SetSubjRoom with the same column mapping as the paged readers.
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
            final String _tmpSetAbPhone1OptIn;
            if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
              _tmpSetAbPhone1OptIn = null;
            } else {
              _tmpSetAbPhone1OptIn = _cursor.getString(_cursorIndexOfSetAbPhone1OptIn);
            }
            _item.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
            final String _tmpSetAbPhone2OptIn;
            if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
              _tmpSetAbPhone2OptIn = null;
            } else {
              _tmpSetAbPhone2OptIn = _cursor.getString(_cursorIndexOfSetAbPhone2OptIn);
            }
            _item.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
            final String _tmpAbMailOptIn;
            if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
              _tmpAbMailOptIn = null;
            } else {
              _tmpAbMailOptIn = _cursor.getString(_cursorIndexOfAbMailOptIn);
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
            _result.add(_item);
          }
          // The list is delivered to the LiveData observers. An empty table yields an empty list,
          // not null.
          return _result;
        } finally {
          // The cursor is closed on every run, including when a column lookup throws, so repeated
          // invalidations do not leak cursors.
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage collected. Releasing it
      // after each call would return it to the pool while later recomputations still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the first buyer row whose trimmed acSubject equals the argument, ignoring case. It
  // emits null when no row matches, and it re-queries after every change to the table.
  @Override
  public LiveData<SetSubjRoom> getOwnerByAcSubjectLiveData(String acSubject) {
    // TRIM applies only to the stored value. A stored " ab1 " matches the argument "AB1", but the
    // argument " ab1" matches nothing, because UPPER(?) keeps the spaces. UPPER folds ASCII
    // letters only. There is no acActive filter, so inactive buyers can be returned. LIMIT 1 with
    // ORDER BY acSubject picks the lowest raw acSubject when several rows qualify.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE  UPPER(TRIM(acSubject)) = UPPER(?) AND (acBuyer = 'T' OR acBuyer is null) ORDER BY acSubject ASC LIMIT 1";
    // One argument. The acSubject given at call time is bound once here and reused for every
    // recomputation of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes UPPER(NULL) NULL, so the comparison is never true and the LiveData
    // always emits null.
    if (acSubject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSubject);
    }
    // Same invalidation-driven LiveData as getAllFoeAutocomplete, but its value is a single row.
    // finalize being declared before call has no effect on behavior.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_SetSubj"}, false, new Callable<SetSubjRoom>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public SetSubjRoom call() throws Exception {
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
          final SetSubjRoom _result;
          // With LIMIT 1, at most one row exists. moveToFirst returns false on an empty result,
          // and the else branch below then yields null.
          if(_cursor.moveToFirst()) {
            // The row is mapped field by field exactly as in the list readers, but into one object
            // instead of a list.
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
            final String _tmpSetAbPhone1OptIn;
            if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
              _tmpSetAbPhone1OptIn = null;
            } else {
              _tmpSetAbPhone1OptIn = _cursor.getString(_cursorIndexOfSetAbPhone1OptIn);
            }
            _result.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
            final String _tmpSetAbPhone2OptIn;
            if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
              _tmpSetAbPhone2OptIn = null;
            } else {
              _tmpSetAbPhone2OptIn = _cursor.getString(_cursorIndexOfSetAbPhone2OptIn);
            }
            _result.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
            final String _tmpAbMailOptIn;
            if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
              _tmpAbMailOptIn = null;
            } else {
              _tmpAbMailOptIn = _cursor.getString(_cursorIndexOfAbMailOptIn);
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
          } else {
            // No matching row produces null, which LiveData passes on to observers as the current
            // value.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor here keeps the cursor count flat across recomputations.
          _cursor.close();
        }
      }
    });
  }


  // Blocking version of getOwnerByAcSubjectLiveData with the same matching rules. It returns the
  // first buyer row whose trimmed acSubject equals the argument ignoring case, or null. It runs on
  // the calling thread, so it must not be called from the main thread if Room's main-thread check
  // is enabled.
  @Override
  public SetSubjRoom getOwnerByAcSubject(final String subject) {
    // Same SQL as the LiveData variant apart from a whitespace difference, so both return the same
    // row for the same table contents and argument.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE UPPER(TRIM(acSubject)) = UPPER(?) AND (acBuyer = 'T' OR acBuyer is null) ORDER BY acSubject ASC LIMIT 1";
    // One argument, bound below. Here the query object is released in finally once the single read
    // is done, because nothing keeps it after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null binds NULL, which matches no row, so a null subject always yields a null result.
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // Blocking reads refuse to run inside a suspending transaction. The check comes after binding
    // but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    // Executes immediately and returns an uncopied cursor that must be closed. The finally block
    // below does that.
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
      final SetSubjRoom _result;
      // moveToFirst false means no buyer row matched, and the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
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
        final String _tmpSetAbPhone1OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
          _tmpSetAbPhone1OptIn = null;
        } else {
          _tmpSetAbPhone1OptIn = _cursor.getString(_cursorIndexOfSetAbPhone1OptIn);
        }
        _result.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
        final String _tmpSetAbPhone2OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
          _tmpSetAbPhone2OptIn = null;
        } else {
          _tmpSetAbPhone2OptIn = _cursor.getString(_cursorIndexOfSetAbPhone2OptIn);
        }
        _result.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
        final String _tmpAbMailOptIn;
        if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
          _tmpAbMailOptIn = null;
        } else {
          _tmpAbMailOptIn = _cursor.getString(_cursorIndexOfAbMailOptIn);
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
      } else {
        // Null signals "no such subject", and callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, so the pooled object is not reused
      // while its cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }

    // Blocking search that returns at most lastSeenIndex buyer rows sorted by acSubject ignoring
    // case. Unlike the paged search, it has no acActive filter, so inactive rows are included, and
    // it takes no second subject filter. The whole result is read into one list at once.
    @Override
    public List<SetSubjRoom> getAllWithFilterAndLimitGDPR(final String generalSearchString, final int lastSeenIndex) {
        // Ten LIKE clauses all use the same search text, over acSubject, acAddress, acName,
        // acPost, acPhone, acCode, acRegNo, acIdentityNo, acSurname and acGMID in that order. The
        // NULL and empty-string rules are the same as in getAllWithFilter: null disables every
        // clause, and "" matches every buyer row. The final placeholder is the LIMIT value.
        final String _sql = "SELECT * FROM tHE_SetSubj WHERE ((ifnull(acSubject, '') like '%'||?||'%' ) OR (ifnull(acAddress, '') like '%'||?||'%' ) OR (ifnull(acName, '') like '%'||?||'%') OR (ifnull(acPost, '') like '%'||?||'%') OR (ifnull(acPhone, '') like '%'||?||'%') OR (ifnull(acCode, '') like '%'||?||'%') OR (ifnull(acRegNo, '') like '%'||?||'%') OR (ifnull(acIdentityNo, '') like '%'||?||'%') OR (ifnull(acSurname, '') like '%'||?||'%' ) OR (ifnull(acGMID, '') like '%'||?||'%' )) AND (acBuyer = 'T' OR acBuyer is null) ORDER BY acSubject COLLATE NOCASE ASC LIMIT ?";
        // Ten text slots plus one LIMIT slot make 11. This must match the number of '?' in the
        // SQL, or the binds below would use out-of-range indexes.
        final int _argCount = 11;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Positions 1 to 10 all get generalSearchString. If it is null, each clause becomes NULL
        // and the query returns no rows.
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 2;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 3;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 4;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 5;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 6;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 7;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 8;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 9;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 10;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 11;
        // lastSeenIndex is bound as the row cap. For example, 20 returns at most the first 20
        // matches in acSubject order and 0 returns none. SQLite treats a negative LIMIT as no
        // upper bound.
        _statement.bindLong(_argIndex, lastSeenIndex);
        // Binding is complete, so the suspending-transaction check is the last step before the
        // query runs.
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
            // The list is presized to the full result, which the LIMIT bounds.
            final List<SetSubjRoom> _result = new ArrayList<SetSubjRoom>(_cursor.getCount());
            // Rows are appended in ORDER BY order, so the list is sorted ascending by acSubject
            // ignoring case.
            while (_cursor.moveToNext()) {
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
                final String _tmpSetAbPhone1OptIn;
                if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
                    _tmpSetAbPhone1OptIn = null;
                } else {
                    _tmpSetAbPhone1OptIn = _cursor.getString(_cursorIndexOfSetAbPhone1OptIn);
                }
                _item.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
                final String _tmpSetAbPhone2OptIn;
                if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
                    _tmpSetAbPhone2OptIn = null;
                } else {
                    _tmpSetAbPhone2OptIn = _cursor.getString(_cursorIndexOfSetAbPhone2OptIn);
                }
                _item.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
                final String _tmpAbMailOptIn;
                if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
                    _tmpAbMailOptIn = null;
                } else {
                    _tmpAbMailOptIn = _cursor.getString(_cursorIndexOfAbMailOptIn);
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
                _result.add(_item);
            }
            // An empty list is returned when nothing matches or the limit is 0, never null.
            return _result;
        } finally {
            // The cursor is closed and then the pooled query is released, in that order, on both
            // success and exception.
            _cursor.close();
            _statement.release();
        }
    }

  // Finds the largest two-digit numeric suffix among buyer subjects that start with the given
  // text. For example, with "AB" and stored subjects "AB01", "ab12" and "ABX", the suffixes are
  // "01", "12" and "BX", which cast to 1, 12 and 0. The 0 row is dropped, so the result is 12. The
  // result is null when no row qualifies.
  @Override
  public Integer getOwnerSufixNumber(final String subject) {
    // substr(?, 1, Length(?)) yields the whole argument, so the pattern is UPPER(subject)||'%', a
    // case-insensitive prefix match. "the_setsubj" names the same table, since SQLite table names
    // ignore case. The bare cast(...) in the WHERE clause keeps only rows whose last two
    // characters cast to a non-zero integer. CAST reads a leading number, so "7a" counts as 7. The
    // suffix must also differ from each of the three listed strings.
    final String _sql = "SELECT MAX(CAST(substr(acSubject,-2) as integer)) FROM the_setsubj WHERE UPPER(acSubject) like UPPER(substr(?, 1, Length(?)) || '%') AND (acBuyer = 'T' OR acBuyer is null) AND cast(substr(acSubject,-2) as integer) AND substr(acSubject,-2) not in (',', '.', '-')";
    // Two placeholders because the argument appears twice: once as the source string for substr
    // and once inside Length.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both positions get the same subject. A null subject makes the pattern NULL, so nothing
    // matches, MAX returns NULL, and the method returns null.
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    _argIndex = 2;
    // An empty subject gives the pattern '%'. That matches every buyer row, so the result is the
    // highest suffix in the whole table.
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // Same blocking-call guard as the other one-shot reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // An aggregate without GROUP BY always returns exactly one row, so moveToFirst succeeds
      // whenever the query runs. The else branch is a guard only.
      if (_cursor.moveToFirst()) {
        // MAX over zero qualifying rows is NULL. It is mapped to a null Integer rather than 0, so
        // callers can tell "no numbered subject yet" from a suffix value.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // getInt reads the maximum as an int. For example, subjects ending in "05" and "09" give
          // 9.
          _result = _cursor.getInt(0);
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

  // Looks up the first buyer row with exactly the given acGMID, or returns null. The comparison is
  // a plain equality with no trimming or case folding.
  @Override
  public SetSubjRoom getOwnerByGmid(final String gmid) {
    // LIMIT 1 without ORDER BY means that if several buyer rows share a GMID, which one comes back
    // is not fixed by the SQL. acActive is not checked, so inactive rows can be returned.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE acGMID = ? AND (acBuyer = 'T' OR acBuyer is null) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gmid binds NULL, and "acGMID = NULL" is never true, so rows with a NULL acGMID are
    // never found this way.
    if (gmid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gmid);
    }
    // Blocking read. It must not run inside a suspending transaction, so the guard comes before
    // the query.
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
      final SetSubjRoom _result;
      // An empty result leaves moveToFirst false and gives a null return. Otherwise the single row
      // is mapped like the other single-row readers.
      if (_cursor.moveToFirst()) {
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
        final String _tmpSetAbPhone1OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
          _tmpSetAbPhone1OptIn = null;
        } else {
          _tmpSetAbPhone1OptIn = _cursor.getString(_cursorIndexOfSetAbPhone1OptIn);
        }
        _result.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
        final String _tmpSetAbPhone2OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
          _tmpSetAbPhone2OptIn = null;
        } else {
          _tmpSetAbPhone2OptIn = _cursor.getString(_cursorIndexOfSetAbPhone2OptIn);
        }
        _result.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
        final String _tmpAbMailOptIn;
        if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
          _tmpAbMailOptIn = null;
        } else {
          _tmpAbMailOptIn = _cursor.getString(_cursorIndexOfAbMailOptIn);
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
      } else {
        // No row with that GMID among buyers gives null.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs in finally, so a column-lookup exception still closes the cursor and returns
      // the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Collects every non-empty acGMID among buyer rows as strings, with no ordering and no
  // de-duplication. Two buyers with the same GMID produce two equal entries.
  @Override
  public List<String> getGmids() {
    // acGMID != '' also drops NULL values, because NULL != '' is not true in SQL. Only non-empty
    // strings reach the list. Without an ORDER BY, the result order is whatever SQLite returns.
    final String _sql = "SELECT acGMID FROM tHE_SetSubj where acGMID!='' AND (acBuyer = 'T' OR acBuyer is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count, one list entry for each matching row.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is acGMID, the only selected column. Its NULL check keeps the same shape as the
        // other readers.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      // An empty list comes back when no buyer has a GMID.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Checks whether a subject exists by returning the stored acSubject of the first exact match, or
  // null. Since the match is exact, a found value equals the argument. It has no acBuyer filter,
  // unlike getOwnerByAcSubject.
  @Override
  public String getByAcSubject(final String acSubject) {
    // A plain equality with no TRIM or UPPER. For example, "AB1" does not find a stored "ab1" or
    // "AB1 ", while getOwnerByAcSubject would find both. A null argument never matches.
    final String _sql = "Select acSubject from tHE_SetSubj where acSubject=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acSubject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSubject);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read, so duplicate subjects still produce one value.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // The value found is copied to the result, and the else branch below handles the no-match
        // case.
        _result = _tmp;
      } else {
        _result = null;
      }
      // Null means "not found", since a matched row's acSubject is equal to the non-null argument.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts all buyer rows, meaning acBuyer 'T' or NULL, whether active or not. It is a blocking
  // read on the calling thread.
  @Override
  public int getOwnerCount() {
    // COUNT(*) counts rows, not values, so rows with NULL columns are still counted. acActive and
    // acSubject are not checked here.
    final String _sql = "SELECT COUNT(*) FROM tHE_SetSubj where (acBuyer = 'T' OR acBuyer is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always returns exactly one row, so this branch is taken whenever the query runs. An
      // empty table gives 0 from getInt.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback for a cursor with no rows, which the aggregate does not normally produce. It
        // keeps the int result defined.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Paged factory like getAll but stricter. It also drops rows with an empty or NULL acSubject, so
  // every item it pages has a non-empty subject. The same display-name sort applies.
  @Override
  public DataSource.Factory<Integer, SetSubjRoom> getPaginated() {
    // acSubject <> '' is not true for NULL, so NULL subjects go too. The ORDER BY has the same
    // surname-name fallback as getAll: a row with no surname and no name sorts by acSubject, which
    // this filter guarantees is non-empty.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE acActive <> 'F' AND acSubject <> '' AND (acBuyer = 'T' OR acBuyer is null) ORDER BY case ifnull(acSurname, '')||' '||ifnull(acName, '') when ' ' then acSubject else ifnull(acSurname, '')||' '||ifnull(acName, '') end COLLATE NOCASE ASC ";
    // Held by every data source the factory creates, as in getAll. It has no arguments, so no
    // binding is needed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, SetSubjRoom>() {
      @Override
      public LimitOffsetDataSource<SetSubjRoom> create() {
        // Invalidation through the table name works as in getAll. Each change to tHE_SetSubj makes
        // the pager ask create for a fresh source.
        return new LimitOffsetDataSource<SetSubjRoom>(__db, _statement, false, true, "tHE_SetSubj") {
          @Override
          protected List<SetSubjRoom> convertRows(Cursor cursor) {
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
            final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(cursor, "acSubject");
            final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(cursor, "acCountry");
            final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndexOrThrow(cursor, "acAddress");
            final int _cursorIndexOfPostCity = CursorUtil.getColumnIndexOrThrow(cursor, "postCity");
            final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(cursor, "acActive");
            final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(cursor, "acPost");
            final int _cursorIndexOfAcPostName = CursorUtil.getColumnIndexOrThrow(cursor, "acPostName");
            final int _cursorIndexOfAcPhone = CursorUtil.getColumnIndexOrThrow(cursor, "acPhone");
            final int _cursorIndexOfAcVATCodePrefix = CursorUtil.getColumnIndexOrThrow(cursor, "acVATCodePrefix");
            final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(cursor, "acCode");
            final int _cursorIndexOfAcRegNo = CursorUtil.getColumnIndexOrThrow(cursor, "acRegNo");
            final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(cursor, "acWarehouse");
            final int _cursorIndexOfAcBuyer = CursorUtil.getColumnIndexOrThrow(cursor, "acBuyer");
            final int _cursorIndexOfAcGMID = CursorUtil.getColumnIndexOrThrow(cursor, "acGMID");
            final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(cursor, "acName2");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(cursor, "acName");
            final int _cursorIndexOfAcSurname = CursorUtil.getColumnIndexOrThrow(cursor, "acSurname");
            final int _cursorIndexOfAcFax = CursorUtil.getColumnIndexOrThrow(cursor, "acFax");
            final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(cursor, "acNote");
            final int _cursorIndexOfAcEmail = CursorUtil.getColumnIndexOrThrow(cursor, "acEmail");
            final int _cursorIndexOfSetAbPhone1OptIn = CursorUtil.getColumnIndexOrThrow(cursor, "setAbPhone1OptIn");
            final int _cursorIndexOfSetAbPhone2OptIn = CursorUtil.getColumnIndexOrThrow(cursor, "setAbPhone2OptIn");
            final int _cursorIndexOfAbMailOptIn = CursorUtil.getColumnIndexOrThrow(cursor, "abMailOptIn");
            final int _cursorIndexOfAcMunicipName = CursorUtil.getColumnIndexOrThrow(cursor, "acMunicipName");
            final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(cursor, "acMunicipCode");
            final int _cursorIndexOfAcRSBAInDistriktBuyer = CursorUtil.getColumnIndexOrThrow(cursor, "acRSBAInDistriktBuyer");
            final int _cursorIndexOfAcNaturalPerson = CursorUtil.getColumnIndexOrThrow(cursor, "acNaturalPerson");
            final int _cursorIndexOfAcIsHidden = CursorUtil.getColumnIndexOrThrow(cursor, "acIsHidden");
            final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(cursor, "acWayOfSale");
            final int _cursorIndexOfAcIdentityNo = CursorUtil.getColumnIndexOrThrow(cursor, "acIdentityNo");
            final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(cursor, "acPlaceCode");
            final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(cursor, "acDept");
            final int _cursorIndexOfAcPIN = CursorUtil.getColumnIndexOrThrow(cursor, "acPIN");
            final int _cursorIndexOfAcPINCodePrefix = CursorUtil.getColumnIndexOrThrow(cursor, "acPINCodePrefix");
            // Same row mapping as getAll, so the list holds one SetSubjRoom per row of the page in
            // sort order.
            final List<SetSubjRoom> _res = new ArrayList<SetSubjRoom>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SetSubjRoom _item;
              _item = new SetSubjRoom();
              final Integer _tmpAnQId;
              if (cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
              }
              _item.setAnQId(_tmpAnQId);
              final String _tmpAcSubject;
              if (cursor.isNull(_cursorIndexOfAcSubject)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = cursor.getString(_cursorIndexOfAcSubject);
              }
              _item.setAcSubject(_tmpAcSubject);
              final String _tmpAcCountry;
              if (cursor.isNull(_cursorIndexOfAcCountry)) {
                _tmpAcCountry = null;
              } else {
                _tmpAcCountry = cursor.getString(_cursorIndexOfAcCountry);
              }
              _item.setAcCountry(_tmpAcCountry);
              final String _tmpAcAddress;
              if (cursor.isNull(_cursorIndexOfAcAddress)) {
                _tmpAcAddress = null;
              } else {
                _tmpAcAddress = cursor.getString(_cursorIndexOfAcAddress);
              }
              _item.setAcAddress(_tmpAcAddress);
              final String _tmpPostCity;
              if (cursor.isNull(_cursorIndexOfPostCity)) {
                _tmpPostCity = null;
              } else {
                _tmpPostCity = cursor.getString(_cursorIndexOfPostCity);
              }
              _item.setPostCity(_tmpPostCity);
              final String _tmpAcActive;
              if (cursor.isNull(_cursorIndexOfAcActive)) {
                _tmpAcActive = null;
              } else {
                _tmpAcActive = cursor.getString(_cursorIndexOfAcActive);
              }
              _item.setAcActive(_tmpAcActive);
              final String _tmpAcPost;
              if (cursor.isNull(_cursorIndexOfAcPost)) {
                _tmpAcPost = null;
              } else {
                _tmpAcPost = cursor.getString(_cursorIndexOfAcPost);
              }
              _item.setAcPost(_tmpAcPost);
              final String _tmpAcPostName;
              if (cursor.isNull(_cursorIndexOfAcPostName)) {
                _tmpAcPostName = null;
              } else {
                _tmpAcPostName = cursor.getString(_cursorIndexOfAcPostName);
              }
              _item.setAcPostName(_tmpAcPostName);
              final String _tmpAcPhone;
              if (cursor.isNull(_cursorIndexOfAcPhone)) {
                _tmpAcPhone = null;
              } else {
                _tmpAcPhone = cursor.getString(_cursorIndexOfAcPhone);
              }
              _item.setAcPhone(_tmpAcPhone);
              final String _tmpAcVATCodePrefix;
              if (cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
                _tmpAcVATCodePrefix = null;
              } else {
                _tmpAcVATCodePrefix = cursor.getString(_cursorIndexOfAcVATCodePrefix);
              }
              _item.setAcVATCodePrefix(_tmpAcVATCodePrefix);
              final String _tmpAcCode;
              if (cursor.isNull(_cursorIndexOfAcCode)) {
                _tmpAcCode = null;
              } else {
                _tmpAcCode = cursor.getString(_cursorIndexOfAcCode);
              }
              _item.setAcCode(_tmpAcCode);
              final String _tmpAcRegNo;
              if (cursor.isNull(_cursorIndexOfAcRegNo)) {
                _tmpAcRegNo = null;
              } else {
                _tmpAcRegNo = cursor.getString(_cursorIndexOfAcRegNo);
              }
              _item.setAcRegNo(_tmpAcRegNo);
              final String _tmpAcWarehouse;
              if (cursor.isNull(_cursorIndexOfAcWarehouse)) {
                _tmpAcWarehouse = null;
              } else {
                _tmpAcWarehouse = cursor.getString(_cursorIndexOfAcWarehouse);
              }
              _item.setAcWarehouse(_tmpAcWarehouse);
              final String _tmpAcBuyer;
              if (cursor.isNull(_cursorIndexOfAcBuyer)) {
                _tmpAcBuyer = null;
              } else {
                _tmpAcBuyer = cursor.getString(_cursorIndexOfAcBuyer);
              }
              _item.setAcBuyer(_tmpAcBuyer);
              final String _tmpAcGMID;
              if (cursor.isNull(_cursorIndexOfAcGMID)) {
                _tmpAcGMID = null;
              } else {
                _tmpAcGMID = cursor.getString(_cursorIndexOfAcGMID);
              }
              _item.setAcGMID(_tmpAcGMID);
              final String _tmpAcName2;
              if (cursor.isNull(_cursorIndexOfAcName2)) {
                _tmpAcName2 = null;
              } else {
                _tmpAcName2 = cursor.getString(_cursorIndexOfAcName2);
              }
              _item.setAcName2(_tmpAcName2);
              final String _tmpAcName;
              if (cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = cursor.getString(_cursorIndexOfAcName);
              }
              _item.setAcName(_tmpAcName);
              final String _tmpAcSurname;
              if (cursor.isNull(_cursorIndexOfAcSurname)) {
                _tmpAcSurname = null;
              } else {
                _tmpAcSurname = cursor.getString(_cursorIndexOfAcSurname);
              }
              _item.setAcSurname(_tmpAcSurname);
              final String _tmpAcFax;
              if (cursor.isNull(_cursorIndexOfAcFax)) {
                _tmpAcFax = null;
              } else {
                _tmpAcFax = cursor.getString(_cursorIndexOfAcFax);
              }
              _item.setAcFax(_tmpAcFax);
              final String _tmpAcNote;
              if (cursor.isNull(_cursorIndexOfAcNote)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = cursor.getString(_cursorIndexOfAcNote);
              }
              _item.setAcNote(_tmpAcNote);
              final String _tmpAcEmail;
              if (cursor.isNull(_cursorIndexOfAcEmail)) {
                _tmpAcEmail = null;
              } else {
                _tmpAcEmail = cursor.getString(_cursorIndexOfAcEmail);
              }
              _item.setAcEmail(_tmpAcEmail);
              final String _tmpSetAbPhone1OptIn;
              if (cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
                _tmpSetAbPhone1OptIn = null;
              } else {
                _tmpSetAbPhone1OptIn = cursor.getString(_cursorIndexOfSetAbPhone1OptIn);
              }
              _item.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
              final String _tmpSetAbPhone2OptIn;
              if (cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
                _tmpSetAbPhone2OptIn = null;
              } else {
                _tmpSetAbPhone2OptIn = cursor.getString(_cursorIndexOfSetAbPhone2OptIn);
              }
              _item.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
              final String _tmpAbMailOptIn;
              if (cursor.isNull(_cursorIndexOfAbMailOptIn)) {
                _tmpAbMailOptIn = null;
              } else {
                _tmpAbMailOptIn = cursor.getString(_cursorIndexOfAbMailOptIn);
              }
              _item.setAbMailOptIn(_tmpAbMailOptIn);
              final String _tmpAcMunicipName;
              if (cursor.isNull(_cursorIndexOfAcMunicipName)) {
                _tmpAcMunicipName = null;
              } else {
                _tmpAcMunicipName = cursor.getString(_cursorIndexOfAcMunicipName);
              }
              _item.setAcMunicipName(_tmpAcMunicipName);
              final String _tmpAcMunicipCode;
              if (cursor.isNull(_cursorIndexOfAcMunicipCode)) {
                _tmpAcMunicipCode = null;
              } else {
                _tmpAcMunicipCode = cursor.getString(_cursorIndexOfAcMunicipCode);
              }
              _item.setAcMunicipCode(_tmpAcMunicipCode);
              final String _tmpAcRSBAInDistriktBuyer;
              if (cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
                _tmpAcRSBAInDistriktBuyer = null;
              } else {
                _tmpAcRSBAInDistriktBuyer = cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
              }
              _item.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
              final String _tmpAcNaturalPerson;
              if (cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
                _tmpAcNaturalPerson = null;
              } else {
                _tmpAcNaturalPerson = cursor.getString(_cursorIndexOfAcNaturalPerson);
              }
              _item.setAcNaturalPerson(_tmpAcNaturalPerson);
              final Integer _tmpAcIsHidden;
              if (cursor.isNull(_cursorIndexOfAcIsHidden)) {
                _tmpAcIsHidden = null;
              } else {
                _tmpAcIsHidden = cursor.getInt(_cursorIndexOfAcIsHidden);
              }
              _item.setAcIsHidden(_tmpAcIsHidden);
              final String _tmpAcWayOfSale;
              if (cursor.isNull(_cursorIndexOfAcWayOfSale)) {
                _tmpAcWayOfSale = null;
              } else {
                _tmpAcWayOfSale = cursor.getString(_cursorIndexOfAcWayOfSale);
              }
              _item.setAcWayOfSale(_tmpAcWayOfSale);
              final String _tmpAcIdentityNo;
              if (cursor.isNull(_cursorIndexOfAcIdentityNo)) {
                _tmpAcIdentityNo = null;
              } else {
                _tmpAcIdentityNo = cursor.getString(_cursorIndexOfAcIdentityNo);
              }
              _item.setAcIdentityNo(_tmpAcIdentityNo);
              final String _tmpAcPlaceCode;
              if (cursor.isNull(_cursorIndexOfAcPlaceCode)) {
                _tmpAcPlaceCode = null;
              } else {
                _tmpAcPlaceCode = cursor.getString(_cursorIndexOfAcPlaceCode);
              }
              _item.setAcPlaceCode(_tmpAcPlaceCode);
              final String _tmpAcDept;
              if (cursor.isNull(_cursorIndexOfAcDept)) {
                _tmpAcDept = null;
              } else {
                _tmpAcDept = cursor.getString(_cursorIndexOfAcDept);
              }
              _item.setAcDept(_tmpAcDept);
              final String _tmpAcPIN;
              if (cursor.isNull(_cursorIndexOfAcPIN)) {
                _tmpAcPIN = null;
              } else {
                _tmpAcPIN = cursor.getString(_cursorIndexOfAcPIN);
              }
              _item.setAcPIN(_tmpAcPIN);
              final String _tmpAcPINCodePrefix;
              if (cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
                _tmpAcPINCodePrefix = null;
              } else {
                _tmpAcPINCodePrefix = cursor.getString(_cursorIndexOfAcPINCodePrefix);
              }
              _item.setAcPINCodePrefix(_tmpAcPINCodePrefix);
              _res.add(_item);
            }
            // The page's items in sort order, which LimitOffsetDataSource hands to the pager.
            return _res;
          }
        };
      }
    };
  }

  // LiveData of rows marked as departments, meaning acDept 'T', active 'T' and a non-empty
  // acSubject. It is recomputed whenever tHE_SetSubj changes.
  @Override
  public LiveData<List<SetSubjRoom>> getDepartments() {
    // There is no acBuyer filter here, unlike most reads above, and acActive must equal 'T'
    // exactly. Rows with NULL or any other acActive value are excluded. With no ORDER BY, the list
    // order is not fixed by the SQL.
    final String _sql = "SELECT * from tHE_SetSubj where acDept = 'T' and acSubject <> '' and acActive = 'T'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same LiveData pattern as getAllFoeAutocomplete. The Callable reruns the captured query after
    // invalidation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_SetSubj"}, false, new Callable<List<SetSubjRoom>>() {
      @Override
      public List<SetSubjRoom> call() throws Exception {
        // The cursor returned here covers all department rows, read in one pass.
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
          // Presized to the number of departments found.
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
            // The conditional expressions below do the same NULL-to-null mapping as the if/else
            // blocks elsewhere, only written inline. The result per field is identical.
            _item.setAcSubject(_cursor.isNull(_cursorIndexOfAcSubject) ? null : _cursor.getString(_cursorIndexOfAcSubject));
            _item.setAcCountry(_cursor.isNull(_cursorIndexOfAcCountry) ? null : _cursor.getString(_cursorIndexOfAcCountry));
            _item.setAcAddress(_cursor.isNull(_cursorIndexOfAcAddress) ? null : _cursor.getString(_cursorIndexOfAcAddress));
            _item.setPostCity(_cursor.isNull(_cursorIndexOfPostCity) ? null : _cursor.getString(_cursorIndexOfPostCity));
            _item.setAcActive(_cursor.isNull(_cursorIndexOfAcActive) ? null : _cursor.getString(_cursorIndexOfAcActive));
            _item.setAcPost(_cursor.isNull(_cursorIndexOfAcPost) ? null : _cursor.getString(_cursorIndexOfAcPost));
            _item.setAcPostName(_cursor.isNull(_cursorIndexOfAcPostName) ? null : _cursor.getString(_cursorIndexOfAcPostName));
            _item.setAcPhone(_cursor.isNull(_cursorIndexOfAcPhone) ? null : _cursor.getString(_cursorIndexOfAcPhone));
            _item.setAcVATCodePrefix(_cursor.isNull(_cursorIndexOfAcVATCodePrefix) ? null : _cursor.getString(_cursorIndexOfAcVATCodePrefix));
            _item.setAcCode(_cursor.isNull(_cursorIndexOfAcCode) ? null : _cursor.getString(_cursorIndexOfAcCode));
            _item.setAcRegNo(_cursor.isNull(_cursorIndexOfAcRegNo) ? null : _cursor.getString(_cursorIndexOfAcRegNo));
            // After acWarehouse, the mapping switches back to the if/else form. Every field is
            // still set exactly once per row.
            _item.setAcWarehouse(_cursor.isNull(_cursorIndexOfAcWarehouse) ? null : _cursor.getString(_cursorIndexOfAcWarehouse));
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
            final String _tmpSetAbPhone1OptIn;
            if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
              _tmpSetAbPhone1OptIn = null;
            } else {
              _tmpSetAbPhone1OptIn = _cursor.getString(_cursorIndexOfSetAbPhone1OptIn);
            }
            _item.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
            final String _tmpSetAbPhone2OptIn;
            if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
              _tmpSetAbPhone2OptIn = null;
            } else {
              _tmpSetAbPhone2OptIn = _cursor.getString(_cursorIndexOfSetAbPhone2OptIn);
            }
            _item.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
            final String _tmpAbMailOptIn;
            if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
              _tmpAbMailOptIn = null;
            } else {
              _tmpAbMailOptIn = _cursor.getString(_cursorIndexOfAbMailOptIn);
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
            _result.add(_item);
          }
          // An empty list means no department rows. Observers never receive null from this query.
          return _result;
        } finally {
          // The cursor closes after each recomputation, and the query stays bound for the next
          // one.
          _cursor.close();
        }
      }

      // The query is released only when the Callable is collected, so it stays valid for as long
      // as the LiveData can re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every row whose anQId is in the list. The list must be non-null, because its size is
  // read directly. An empty list builds "IN ()", which SQLite accepts and which matches no rows. A
  // null element binds NULL, and NULL never equals any anQId.
  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    // Guard first, so no statement is compiled when the call comes from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because the number of placeholders depends on the list size.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tHE_SetSubj WHERE anQId IN (");
    final int _inputSize = listAnQId.size();
    // Appends one '?' per element, separated by commas. For example, three ids give "IN (?,?,?)",
    // with positions 1 to 3 bound in list order below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each time, since the placeholder count varies. It is not shared with other
    // calls.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in iteration order. _argIndex starts at 1 and rises once per element, so the n-th
    // element fills the n-th placeholder.
    for (Integer _item : listAnQId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Integer ids are unboxed and bound as long values to match anQId's integer storage.
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // A single transaction covers the delete, so either all listed rows go or none do if the
    // statement fails.
    __db.beginTransaction();
    try {
      // Removes the matching rows and returns how many were deleted. The count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Commits when the transaction was marked successful and rolls back otherwise. Observers of
      // tHE_SetSubj are notified only after a commit.
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column maps directly to String or Integer, so this DAO
  // needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
