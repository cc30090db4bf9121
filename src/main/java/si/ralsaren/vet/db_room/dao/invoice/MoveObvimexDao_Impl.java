/*
 * Keeps fiscalisation records (MoveObvimex) in tHE_MoveFiscalisation. It can insert one or many
 * records through INSERT OR REPLACE over fourteen columns, delete records by acKey, overwrite
 * acError for a key, and observe the whole table as LiveData. The constructor builds three
 * statements that share the database: an insertion adapter, a deletion adapter that matches on
 * acKey, and a reusable UPDATE statement. Each write method runs in its own transaction. getAll
 * re-runs its SELECT whenever the invalidation tracker reports a change to the table, and builds
 * each row with the no-argument constructor and setters. adFiscalDate is stored as a string
 * through the shared converter.
 */
package si.ralsaren.vet.db_room.dao.invoice;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex;

public final class MoveObvimexDao_Impl implements MoveObvimexDao {
  private final RoomDatabase __db;

  /**
   * Used by both insert and insertAll; a conflicting row is replaced, not rejected.
   */
  private final EntityInsertionAdapter<MoveObvimex> __insertionAdapterOfMoveObvimex;

  /**
   * The DELETE matches on acKey alone, so deleting one object removes every row that shares its
   * key, whatever its anQId.
   */
  private final EntityDeletionOrUpdateAdapter<MoveObvimex> __deletionAdapterOfMoveObvimex;

  /**
   * A compiled UPDATE that is reused between calls; each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __updateStatement;

  /**
   * Shared by the insert binding and the LiveData row mapping, so adFiscalDate is written and read
   * through the same string format.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  public MoveObvimexDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoveObvimex = new EntityInsertionAdapter<MoveObvimex>(__db) {
      @Override
      public String createQuery() {
        // The column order sets the bind indices below, from anQId at 1 to anFiscVersion at 14; a
        // schema change must keep both places in step.
        return "INSERT OR REPLACE INTO `tHE_MoveFiscalisation` (`anQId`,`acKey`,`acWorkPlace`,`anFiscalDevice`,`anFiscalNumber`,`acZIK`,`acJIR`,`acDocType`,`acYearInv`,`acError`,`adFiscalDate`,`acFiscalDevice`,`acBarcode`,`anFiscVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveObvimex value) {
        // Every field follows the same rule: null binds SQL NULL, numbers bind as a long and text
        // binds as a string.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcKey());
        }
        if (value.getAcWorkPlace() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcWorkPlace());
        }
        if (value.getAnFiscalDevice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnFiscalDevice());
        }
        if (value.getAnFiscalNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnFiscalNumber());
        }
        if (value.getAcZIK() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcZIK());
        }
        if (value.getAcJIR() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcJIR());
        }
        if (value.getAcDocType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcDocType());
        }
        if (value.getAcYearInv() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcYearInv());
        }
        if (value.getAcError() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcError());
        }
        // The fiscal date is converted to a string before the null check, so a null date and a
        // null converter result both store NULL in column 11.
        final String _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdFiscalDate());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        if (value.getAcFiscalDevice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcFiscalDevice());
        }
        if (value.getAcBarcode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcBarcode());
        }
        if (value.getAnFiscVersion() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAnFiscVersion());
        }
      }
    };
    this.__deletionAdapterOfMoveObvimex = new EntityDeletionOrUpdateAdapter<MoveObvimex>(__db) {
      @Override
      public String createQuery() {
        // Only acKey goes into the WHERE clause, so the bind method below binds just that one
        // value.
        return "DELETE FROM `tHE_MoveFiscalisation` WHERE `acKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveObvimex value) {
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
      }
    };
    this.__updateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets only acError, for every row whose acKey matches; the other columns keep their
        // values.
        final String _query = "UPDATE tHE_MoveFiscalisation SET acError=?  WHERE acKey = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<MoveObvimex> moveItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoveObvimex.insert(moveItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MoveObvimex moveItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoveObvimex.insert(moveItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MoveObvimex... moveItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMoveObvimex.handleMultiple(moveItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateObvimexWithErrorAndResponseAndRequest(final String acError, final String acKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateStatement.acquire();
    int _argIndex = 1;
    // A null acError stores NULL, which clears any earlier error for the key.
    if (acError == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acError);
    }
    _argIndex = 2;
    // A null acKey binds NULL, which matches no row in SQL, so the update changes nothing.
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    // The transaction starts only after binding, so a failure while binding leaves no transaction
    // open.
    __db.beginTransaction();
    try {
      // The count of changed rows is ignored, so a key with no rows is not reported to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the pool after endTransaction, including when the update
      // throws.
      __updateStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MoveObvimex>> getAll() {
    final String _sql = "Select * From tHE_MoveFiscalisation";
    // The query is acquired once and kept for as long as the LiveData lives, because every re-run
    // of the callable reuses it; it is released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches tHE_MoveFiscalisation, and false means the query does not run in a
    // transaction. While the LiveData is observed, the callable runs off the main thread once and
    // again after each write to that table, so inserts, deletes and the acError update all push a
    // new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_MoveFiscalisation"}, false, new Callable<List<MoveObvimex>>() {
      @Override
      public List<MoveObvimex> call() throws Exception {
        // Each run opens a new cursor over the shared statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name on each run; a column missing from the table throws
          // instead of mapping the wrong field.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAcWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "acWorkPlace");
          final int _cursorIndexOfAnFiscalDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "anFiscalDevice");
          final int _cursorIndexOfAnFiscalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "anFiscalNumber");
          final int _cursorIndexOfAcZIK = CursorUtil.getColumnIndexOrThrow(_cursor, "acZIK");
          final int _cursorIndexOfAcJIR = CursorUtil.getColumnIndexOrThrow(_cursor, "acJIR");
          final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
          final int _cursorIndexOfAcYearInv = CursorUtil.getColumnIndexOrThrow(_cursor, "acYearInv");
          final int _cursorIndexOfAcError = CursorUtil.getColumnIndexOrThrow(_cursor, "acError");
          final int _cursorIndexOfAdFiscalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adFiscalDate");
          final int _cursorIndexOfAcFiscalDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscalDevice");
          final int _cursorIndexOfAcBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "acBarcode");
          final int _cursorIndexOfAnFiscVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "anFiscVersion");
          // Sized to the row count; an empty table emits an empty list, not null.
          final List<MoveObvimex> _result = new ArrayList<MoveObvimex>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoveObvimex _item;
            // These objects are built with the no-argument constructor and setters, so
            // MoveObvimex needs both to stay public.
            _item = new MoveObvimex();
            // Integer columns are read with getInt only when they are not NULL, so a NULL stays
            // null instead of becoming 0.
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item.setAcKey(_tmpAcKey);
            final String _tmpAcWorkPlace;
            if (_cursor.isNull(_cursorIndexOfAcWorkPlace)) {
              _tmpAcWorkPlace = null;
            } else {
              _tmpAcWorkPlace = _cursor.getString(_cursorIndexOfAcWorkPlace);
            }
            _item.setAcWorkPlace(_tmpAcWorkPlace);
            final Integer _tmpAnFiscalDevice;
            if (_cursor.isNull(_cursorIndexOfAnFiscalDevice)) {
              _tmpAnFiscalDevice = null;
            } else {
              _tmpAnFiscalDevice = _cursor.getInt(_cursorIndexOfAnFiscalDevice);
            }
            _item.setAnFiscalDevice(_tmpAnFiscalDevice);
            final Integer _tmpAnFiscalNumber;
            if (_cursor.isNull(_cursorIndexOfAnFiscalNumber)) {
              _tmpAnFiscalNumber = null;
            } else {
              _tmpAnFiscalNumber = _cursor.getInt(_cursorIndexOfAnFiscalNumber);
            }
            _item.setAnFiscalNumber(_tmpAnFiscalNumber);
            final String _tmpAcZIK;
            if (_cursor.isNull(_cursorIndexOfAcZIK)) {
              _tmpAcZIK = null;
            } else {
              _tmpAcZIK = _cursor.getString(_cursorIndexOfAcZIK);
            }
            _item.setAcZIK(_tmpAcZIK);
            final String _tmpAcJIR;
            if (_cursor.isNull(_cursorIndexOfAcJIR)) {
              _tmpAcJIR = null;
            } else {
              _tmpAcJIR = _cursor.getString(_cursorIndexOfAcJIR);
            }
            _item.setAcJIR(_tmpAcJIR);
            final String _tmpAcDocType;
            if (_cursor.isNull(_cursorIndexOfAcDocType)) {
              _tmpAcDocType = null;
            } else {
              _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
            }
            _item.setAcDocType(_tmpAcDocType);
            final String _tmpAcYearInv;
            if (_cursor.isNull(_cursorIndexOfAcYearInv)) {
              _tmpAcYearInv = null;
            } else {
              _tmpAcYearInv = _cursor.getString(_cursorIndexOfAcYearInv);
            }
            _item.setAcYearInv(_tmpAcYearInv);
            final String _tmpAcError;
            if (_cursor.isNull(_cursorIndexOfAcError)) {
              _tmpAcError = null;
            } else {
              _tmpAcError = _cursor.getString(_cursorIndexOfAcError);
            }
            _item.setAcError(_tmpAcError);
            final LocalDateTime _tmpAdFiscalDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdFiscalDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdFiscalDate);
            }
            // The converter gets the raw string, or null for a NULL column, and decides what date
            // or null the record holds.
            _tmpAdFiscalDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item.setAdFiscalDate(_tmpAdFiscalDate);
            final String _tmpAcFiscalDevice;
            if (_cursor.isNull(_cursorIndexOfAcFiscalDevice)) {
              _tmpAcFiscalDevice = null;
            } else {
              _tmpAcFiscalDevice = _cursor.getString(_cursorIndexOfAcFiscalDevice);
            }
            _item.setAcFiscalDevice(_tmpAcFiscalDevice);
            final String _tmpAcBarcode;
            if (_cursor.isNull(_cursorIndexOfAcBarcode)) {
              _tmpAcBarcode = null;
            } else {
              _tmpAcBarcode = _cursor.getString(_cursorIndexOfAcBarcode);
            }
            _item.setAcBarcode(_tmpAcBarcode);
            final Integer _tmpAnFiscVersion;
            if (_cursor.isNull(_cursorIndexOfAnFiscVersion)) {
              _tmpAnFiscVersion = null;
            } else {
              _tmpAnFiscVersion = _cursor.getInt(_cursorIndexOfAnFiscVersion);
            }
            _item.setAnFiscVersion(_tmpAnFiscVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay open for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only once the callable is garbage-collected, which is the point
        // where no further re-run can use it.
        _statement.release();
      }
    });
  }

  /**
   * Empty because this class creates its own converter and needs none supplied by the database
   * builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
