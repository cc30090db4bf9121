/*
 * Maps VaccinationTypeRoom objects to and from rows of the tVT_VaccinationType table through the
 * RoomDatabase passed to the constructor. Writes go through one insertion adapter that binds
 * twelve columns in a fixed order and replaces conflicting rows, with one transaction per batch.
 * Two observable reads wrap a fixed SELECT in LiveData that re-runs whenever the invalidation
 * tracker reports a change to that table. The lookup by id runs once on the caller's thread. Every
 * read turns each cursor row into a new entity by the same column-by-column copy, with 0/1
 * integers mapped back to Booleans and SQL NULL kept as Java null.
 */
package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.VaccinationTypeRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VaccinationTypeDao_Impl implements VaccinationTypeDao {
  // Shared by the insertion adapter, every transaction in insertAll and every query, so all reads
  // and writes of this object go to this one database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insertAll call; it holds the INSERT text
  // and the rule for binding one entity's fields to its twelve placeholders.
  private final EntityInsertionAdapter<VaccinationTypeRoom> __insertionAdapterOfVaccinationTypeRoom;

  public VaccinationTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter receives the same database, so the inserts it runs join the transaction that
    // insertAll opens around them.
    this.__insertionAdapterOfVaccinationTypeRoom = new EntityInsertionAdapter<VaccinationTypeRoom>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the placeholder indices used in bind: anQId is index 1 and
        // anQty is index 12. Adding, removing or reordering a column means changing both this
        // string and every bind index to match. OR REPLACE means a row that clashes with an
        // existing row on a unique or primary key deletes that row and inserts the new one instead
        // of failing.
        return "INSERT OR REPLACE INTO `tVT_VaccinationType` (`anQId`,`acVacID`,`acName`,`acVacIdent`,`abIsActive`,`abIsDefault`,`abExport`,`acIdentName`,`anPeriod`,`acPeriodType`,`acIdentTax`,`anQty`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VaccinationTypeRoom value) {
        // Each nullable field is checked first because bindLong and bindString take non-null
        // values; a null field becomes SQL NULL rather than a default such as 0 or an empty
        // string.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcVacID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcVacID());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcVacIdent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcVacIdent());
        }
        // Booleans are stored as integers: true binds 1, false binds 0 and null binds NULL. The
        // same three-way mapping is used for abIsDefault and abExport below and is reversed when
        // rows are read back.
        final Integer _tmp;
        if (value.getAbIsActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAbIsActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.getAbIsDefault() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAbIsDefault() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getAbExport() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAbExport() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getAcIdentName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcIdentName());
        }
        // Integer fields are widened to long for bindLong without changing their value, so a
        // period of 12 is stored as 12.
        if (value.getAnPeriod() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAnPeriod());
        }
        if (value.getAcPeriodType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcPeriodType());
        }
        if (value.getAcIdentTax() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcIdentTax());
        }
        if (value.getAnQty() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAnQty());
        }
      }
    };
  }

  // Writes the whole list as one unit: either every entity is inserted or replaced, or, if any
  // insert throws, none of them are kept.
  @Override
  public void insertAll(final List<VaccinationTypeRoom> arraySubjects) {
    // Throws if the calling thread is inside a suspending (coroutine) transaction, since this
    // method opens its own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the adapter's statement once per element in list order; with OR REPLACE, two elements
      // sharing a key leave only the later one in the table.
      __insertionAdapterOfVaccinationTypeRoom.insert(arraySubjects);
      // Marking success before endTransaction is what makes the finally block commit. If insert
      // throws, this line is skipped and endTransaction rolls back every row of the batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData whose value is the full table. The query does not run here; it runs each time
  // the LiveData computes a new value.
  @Override
  public LiveData<List<VaccinationTypeRoom>> getAll() {
    final String _sql = "SELECT * FROM tVT_VaccinationType";
    // Zero arguments are bound because the SQL has no placeholders. The pooled statement is
    // acquired once and reused by every run of the callable below, so it must not be released
    // while that callable can still run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching tVT_VaccinationType makes any write to that table, including insertAll, trigger a
    // fresh run of call(). The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_VaccinationType"}, false, new Callable<List<VaccinationTypeRoom>>() {
      @Override
      public List<VaccinationTypeRoom> call() throws Exception {
        // Runs on the executor the LiveData computes on, not on the caller of getAll. The false
        // argument asks for no in-memory copy of the cursor, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than assumed from SELECT *,
          // so the table's physical column order does not matter. A missing column throws
          // IllegalArgumentException, and no list is produced.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcVacID = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacID");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcVacIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacIdent");
          final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
          final int _cursorIndexOfAbIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsDefault");
          final int _cursorIndexOfAbExport = CursorUtil.getColumnIndexOrThrow(_cursor, "abExport");
          final int _cursorIndexOfAcIdentName = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentName");
          final int _cursorIndexOfAnPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "anPeriod");
          final int _cursorIndexOfAcPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "acPeriodType");
          final int _cursorIndexOfAcIdentTax = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentTax");
          final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
          // Sized from the row count so the list never has to grow; an empty table yields an empty
          // list, never null.
          final List<VaccinationTypeRoom> _result = new ArrayList<VaccinationTypeRoom>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row 0, and
          // the loop ends after the last row.
          while(_cursor.moveToNext()) {
            final VaccinationTypeRoom _item;
            // A new entity per row keeps list elements independent. Every field is set through its
            // setter, so a NULL column leaves that field null.
            _item = new VaccinationTypeRoom();
            final Integer _tmpAnQId;
            // isNull is tested before getInt because getInt on a NULL column returns 0, which
            // could not be told apart from a stored 0.
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcVacID;
            if (_cursor.isNull(_cursorIndexOfAcVacID)) {
              _tmpAcVacID = null;
            } else {
              _tmpAcVacID = _cursor.getString(_cursorIndexOfAcVacID);
            }
            _item.setAcVacID(_tmpAcVacID);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item.setAcName(_tmpAcName);
            final String _tmpAcVacIdent;
            if (_cursor.isNull(_cursorIndexOfAcVacIdent)) {
              _tmpAcVacIdent = null;
            } else {
              _tmpAcVacIdent = _cursor.getString(_cursorIndexOfAcVacIdent);
            }
            _item.setAcVacIdent(_tmpAcVacIdent);
            final Integer _tmpAbIsActive;
            if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
              _tmpAbIsActive = null;
            } else {
              _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
            }
            final Boolean _tmpAbIsActive_1;
            if(_tmpAbIsActive == null) {
              _tmpAbIsActive_1 = null;
            } else {
              // Any non-zero integer reads back as true: a stored 1 gives true, 0 gives false, and
              // a value such as 2 also gives true.
              _tmpAbIsActive_1 = _tmpAbIsActive != 0;
            }
            _item.setAbIsActive(_tmpAbIsActive_1);
            final Integer _tmpAbIsDefault;
            if (_cursor.isNull(_cursorIndexOfAbIsDefault)) {
              _tmpAbIsDefault = null;
            } else {
              _tmpAbIsDefault = _cursor.getInt(_cursorIndexOfAbIsDefault);
            }
            final Boolean _tmpAbIsDefault_1;
            if(_tmpAbIsDefault == null) {
              _tmpAbIsDefault_1 = null;
            } else {
              _tmpAbIsDefault_1 = _tmpAbIsDefault != 0;
            }
            _item.setAbIsDefault(_tmpAbIsDefault_1);
            final Integer _tmpAbExport;
            if (_cursor.isNull(_cursorIndexOfAbExport)) {
              _tmpAbExport = null;
            } else {
              _tmpAbExport = _cursor.getInt(_cursorIndexOfAbExport);
            }
            final Boolean _tmpAbExport_1;
            if(_tmpAbExport == null) {
              _tmpAbExport_1 = null;
            } else {
              _tmpAbExport_1 = _tmpAbExport != 0;
            }
            _item.setAbExport(_tmpAbExport_1);
            final String _tmpAcIdentName;
            if (_cursor.isNull(_cursorIndexOfAcIdentName)) {
              _tmpAcIdentName = null;
            } else {
              _tmpAcIdentName = _cursor.getString(_cursorIndexOfAcIdentName);
            }
            _item.setAcIdentName(_tmpAcIdentName);
            final Integer _tmpAnPeriod;
            if (_cursor.isNull(_cursorIndexOfAnPeriod)) {
              _tmpAnPeriod = null;
            } else {
              _tmpAnPeriod = _cursor.getInt(_cursorIndexOfAnPeriod);
            }
            _item.setAnPeriod(_tmpAnPeriod);
            final String _tmpAcPeriodType;
            if (_cursor.isNull(_cursorIndexOfAcPeriodType)) {
              _tmpAcPeriodType = null;
            } else {
              _tmpAcPeriodType = _cursor.getString(_cursorIndexOfAcPeriodType);
            }
            _item.setAcPeriodType(_tmpAcPeriodType);
            final String _tmpAcIdentTax;
            if (_cursor.isNull(_cursorIndexOfAcIdentTax)) {
              _tmpAcIdentTax = null;
            } else {
              _tmpAcIdentTax = _cursor.getString(_cursorIndexOfAcIdentTax);
            }
            _item.setAcIdentTax(_tmpAcIdentTax);
            final Integer _tmpAnQty;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmpAnQty = null;
            } else {
              _tmpAnQty = _cursor.getInt(_cursorIndexOfAnQty);
            }
            _item.setAnQty(_tmpAnQty);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when a column lookup throws. The statement
          // stays acquired for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this callable is garbage-collected,
        // which can happen only after the LiveData holding it is no longer referenced.
        _statement.release();
      }
    });
  }

  // Works like getAll, except that only rows whose abIsActive column equals 1 are returned. The
  // LiveData still watches the whole table, so a change to any row, active or not, re-runs the
  // query.
  @Override
  public LiveData<List<VaccinationTypeRoom>> getAllActive() {
    // Rows written by insertAll with abIsActive true store 1 and match. Rows with false (0) or
    // null (NULL) never match, because NULL = 1 is not true in SQL; when no row matches, the list
    // is empty.
    final String _sql = "SELECT * FROM tVT_VaccinationType WHERE abIsActive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_VaccinationType"}, false, new Callable<List<VaccinationTypeRoom>>() {
      @Override
      public List<VaccinationTypeRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Even though every returned row has abIsActive = 1, that column is still read and
          // converted, so each entity carries true rather than null.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcVacID = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacID");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcVacIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacIdent");
          final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
          final int _cursorIndexOfAbIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsDefault");
          final int _cursorIndexOfAbExport = CursorUtil.getColumnIndexOrThrow(_cursor, "abExport");
          final int _cursorIndexOfAcIdentName = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentName");
          final int _cursorIndexOfAnPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "anPeriod");
          final int _cursorIndexOfAcPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "acPeriodType");
          final int _cursorIndexOfAcIdentTax = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentTax");
          final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
          final List<VaccinationTypeRoom> _result = new ArrayList<VaccinationTypeRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VaccinationTypeRoom _item;
            _item = new VaccinationTypeRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcVacID;
            if (_cursor.isNull(_cursorIndexOfAcVacID)) {
              _tmpAcVacID = null;
            } else {
              _tmpAcVacID = _cursor.getString(_cursorIndexOfAcVacID);
            }
            _item.setAcVacID(_tmpAcVacID);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item.setAcName(_tmpAcName);
            final String _tmpAcVacIdent;
            if (_cursor.isNull(_cursorIndexOfAcVacIdent)) {
              _tmpAcVacIdent = null;
            } else {
              _tmpAcVacIdent = _cursor.getString(_cursorIndexOfAcVacIdent);
            }
            _item.setAcVacIdent(_tmpAcVacIdent);
            final Integer _tmpAbIsActive;
            if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
              _tmpAbIsActive = null;
            } else {
              _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
            }
            final Boolean _tmpAbIsActive_1;
            if(_tmpAbIsActive == null) {
              _tmpAbIsActive_1 = null;
            } else {
              // Maps the stored 1 back to true; the WHERE clause means this branch never sees NULL
              // or 0 for abIsActive.
              _tmpAbIsActive_1 = _tmpAbIsActive != 0;
            }
            _item.setAbIsActive(_tmpAbIsActive_1);
            final Integer _tmpAbIsDefault;
            if (_cursor.isNull(_cursorIndexOfAbIsDefault)) {
              _tmpAbIsDefault = null;
            } else {
              _tmpAbIsDefault = _cursor.getInt(_cursorIndexOfAbIsDefault);
            }
            final Boolean _tmpAbIsDefault_1;
            if(_tmpAbIsDefault == null) {
              _tmpAbIsDefault_1 = null;
            } else {
              _tmpAbIsDefault_1 = _tmpAbIsDefault != 0;
            }
            _item.setAbIsDefault(_tmpAbIsDefault_1);
            final Integer _tmpAbExport;
            if (_cursor.isNull(_cursorIndexOfAbExport)) {
              _tmpAbExport = null;
            } else {
              _tmpAbExport = _cursor.getInt(_cursorIndexOfAbExport);
            }
            final Boolean _tmpAbExport_1;
            if(_tmpAbExport == null) {
              _tmpAbExport_1 = null;
            } else {
              _tmpAbExport_1 = _tmpAbExport != 0;
            }
            _item.setAbExport(_tmpAbExport_1);
            final String _tmpAcIdentName;
            if (_cursor.isNull(_cursorIndexOfAcIdentName)) {
              _tmpAcIdentName = null;
            } else {
              _tmpAcIdentName = _cursor.getString(_cursorIndexOfAcIdentName);
            }
            _item.setAcIdentName(_tmpAcIdentName);
            final Integer _tmpAnPeriod;
            if (_cursor.isNull(_cursorIndexOfAnPeriod)) {
              _tmpAnPeriod = null;
            } else {
              _tmpAnPeriod = _cursor.getInt(_cursorIndexOfAnPeriod);
            }
            _item.setAnPeriod(_tmpAnPeriod);
            final String _tmpAcPeriodType;
            if (_cursor.isNull(_cursorIndexOfAcPeriodType)) {
              _tmpAcPeriodType = null;
            } else {
              _tmpAcPeriodType = _cursor.getString(_cursorIndexOfAcPeriodType);
            }
            _item.setAcPeriodType(_tmpAcPeriodType);
            final String _tmpAcIdentTax;
            if (_cursor.isNull(_cursorIndexOfAcIdentTax)) {
              _tmpAcIdentTax = null;
            } else {
              _tmpAcIdentTax = _cursor.getString(_cursorIndexOfAcIdentTax);
            }
            _item.setAcIdentTax(_tmpAcIdentTax);
            final Integer _tmpAnQty;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmpAnQty = null;
            } else {
              _tmpAnQty = _cursor.getInt(_cursorIndexOfAnQty);
            }
            _item.setAnQty(_tmpAnQty);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs immediately on the calling thread and returns a plain list. Unlike the two LiveData
  // reads, its result does not update when the table changes.
  @Override
  public List<VaccinationTypeRoom> getVaccinationByTypeId(final List<String> vacID) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tVT_VaccinationType WHERE acVacID IN (");
    // A null list throws NullPointerException here, before any query is built.
    final int _inputSize = vacID.size();
    // For three ids, appendPlaceholders writes ?,?,? so the SQL becomes SELECT * FROM
    // tVT_VaccinationType WHERE acVacID IN (?,?,?), and the text changes with the list size. An
    // empty list gives IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument slot per list element; the statement must be acquired with exactly as many
    // slots as there are placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Indices start at 1 and follow list order, so the k-th id fills the k-th placeholder.
    for (String _item : vacID) {
      if (_item == null) {
        // A null id binds NULL. Because acVacID IN (NULL) is never true, it matches no row, not
        // even the rows whose acVacID is null.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Throws if called inside a suspending transaction, as insertAll does.
    __db.assertNotSuspendingTransaction();
    // The query runs on the caller's thread and blocks it until the cursor is ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcVacID = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacID");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcVacIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacIdent");
      final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
      final int _cursorIndexOfAbIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsDefault");
      final int _cursorIndexOfAbExport = CursorUtil.getColumnIndexOrThrow(_cursor, "abExport");
      final int _cursorIndexOfAcIdentName = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentName");
      final int _cursorIndexOfAnPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "anPeriod");
      final int _cursorIndexOfAcPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "acPeriodType");
      final int _cursorIndexOfAcIdentTax = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentTax");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      // Row order is the order SQLite returns, not the order of the ids. A repeated id does not
      // repeat rows, and an id with no match adds nothing.
      final List<VaccinationTypeRoom> _result = new ArrayList<VaccinationTypeRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VaccinationTypeRoom _item_1;
        _item_1 = new VaccinationTypeRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item_1.setAnQId(_tmpAnQId);
        final String _tmpAcVacID;
        if (_cursor.isNull(_cursorIndexOfAcVacID)) {
          _tmpAcVacID = null;
        } else {
          _tmpAcVacID = _cursor.getString(_cursorIndexOfAcVacID);
        }
        _item_1.setAcVacID(_tmpAcVacID);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item_1.setAcName(_tmpAcName);
        final String _tmpAcVacIdent;
        if (_cursor.isNull(_cursorIndexOfAcVacIdent)) {
          _tmpAcVacIdent = null;
        } else {
          _tmpAcVacIdent = _cursor.getString(_cursorIndexOfAcVacIdent);
        }
        _item_1.setAcVacIdent(_tmpAcVacIdent);
        final Integer _tmpAbIsActive;
        if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
          _tmpAbIsActive = null;
        } else {
          _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
        }
        final Boolean _tmpAbIsActive_1;
        if(_tmpAbIsActive == null) {
          _tmpAbIsActive_1 = null;
        } else {
          // Same read-back rule as the observable queries: NULL stays null, 0 is false and any
          // other value is true.
          _tmpAbIsActive_1 = _tmpAbIsActive != 0;
        }
        _item_1.setAbIsActive(_tmpAbIsActive_1);
        final Integer _tmpAbIsDefault;
        if (_cursor.isNull(_cursorIndexOfAbIsDefault)) {
          _tmpAbIsDefault = null;
        } else {
          _tmpAbIsDefault = _cursor.getInt(_cursorIndexOfAbIsDefault);
        }
        final Boolean _tmpAbIsDefault_1;
        if(_tmpAbIsDefault == null) {
          _tmpAbIsDefault_1 = null;
        } else {
          _tmpAbIsDefault_1 = _tmpAbIsDefault != 0;
        }
        _item_1.setAbIsDefault(_tmpAbIsDefault_1);
        final Integer _tmpAbExport;
        if (_cursor.isNull(_cursorIndexOfAbExport)) {
          _tmpAbExport = null;
        } else {
          _tmpAbExport = _cursor.getInt(_cursorIndexOfAbExport);
        }
        final Boolean _tmpAbExport_1;
        if(_tmpAbExport == null) {
          _tmpAbExport_1 = null;
        } else {
          _tmpAbExport_1 = _tmpAbExport != 0;
        }
        _item_1.setAbExport(_tmpAbExport_1);
        final String _tmpAcIdentName;
        if (_cursor.isNull(_cursorIndexOfAcIdentName)) {
          _tmpAcIdentName = null;
        } else {
          _tmpAcIdentName = _cursor.getString(_cursorIndexOfAcIdentName);
        }
        _item_1.setAcIdentName(_tmpAcIdentName);
        final Integer _tmpAnPeriod;
        if (_cursor.isNull(_cursorIndexOfAnPeriod)) {
          _tmpAnPeriod = null;
        } else {
          _tmpAnPeriod = _cursor.getInt(_cursorIndexOfAnPeriod);
        }
        _item_1.setAnPeriod(_tmpAnPeriod);
        final String _tmpAcPeriodType;
        if (_cursor.isNull(_cursorIndexOfAcPeriodType)) {
          _tmpAcPeriodType = null;
        } else {
          _tmpAcPeriodType = _cursor.getString(_cursorIndexOfAcPeriodType);
        }
        _item_1.setAcPeriodType(_tmpAcPeriodType);
        final String _tmpAcIdentTax;
        if (_cursor.isNull(_cursorIndexOfAcIdentTax)) {
          _tmpAcIdentTax = null;
        } else {
          _tmpAcIdentTax = _cursor.getString(_cursorIndexOfAcIdentTax);
        }
        _item_1.setAcIdentTax(_tmpAcIdentTax);
        final Integer _tmpAnQty;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmpAnQty = null;
        } else {
          _tmpAnQty = _cursor.getInt(_cursorIndexOfAnQty);
        }
        _item_1.setAnQty(_tmpAnQty);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The statement here is used once, so the cursor is closed and the statement released as
      // soon as the list is built or an exception escapes.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are involved, because Booleans and the other fields are converted inline in
  // bind and in the read loops, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
