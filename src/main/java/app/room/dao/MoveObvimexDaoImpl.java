/*
 * Reads and writes rows of the tHE_MoveFiscalisation table through one Room database handle. The
 * constructor builds three reusable statement holders on that handle. insert and insertAll go
 * through the insertion adapter, and updateError through the shared update statement, while the
 * two queries and deleteByAcKeys build their SQL on each call. Each write runs inside its own
 * beginTransaction/endTransaction pair, and every method first asserts it is not inside a
 * suspending transaction. The dateConverter turns the fiscal date into text before it is stored.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.MoveObvimex;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

public final class MoveObvimexDaoImpl implements MoveObvimexDao {
    /**
     * Database every statement in this class is compiled against and every transaction is opened
     * on; set once by the constructor.
     */
    private final RoomDatabase __db;

    /**
     * Turns one MoveObvimex into one INSERT OR REPLACE row; used by both insert and insertAll.
     */
    private final EntityInsertionAdapter __insertionAdapterOfMoveObvimex;
    private final EntityDeletionOrUpdateAdapter __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfUpdate;

    /**
     * Converts the fiscal date into the text stored in adFiscalDate; one instance per DAO, shared
     * by every insert.
     */
    private final RoomDataTypeConverters dateConverter = new RoomDataTypeConverters();

    /**
     * Returns the shared immutable empty list from Collections; adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyList(){
       return Collections.emptyList();
    }

    public MoveObvimexDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMoveObvimex = new EntityInsertionAdapter<MoveObvimex>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a new row that collides with a stored row on a primary key or
                // unique constraint deletes the old row and takes its place instead of failing, so
                // inserting the same record twice overwrites it.
                return "INSERT OR REPLACE INTO `tHE_MoveFiscalisation` (`anQId`,`acKey`,`acWorkPlace`,`anFiscalDevice`,`anFiscalNumber`,`acZIK`,`acJIR`,`acDocType`,`acYearInv`,`acError`,`adFiscalDate`,`acFiscalDevice`,`acBarcode`,`acFiscalNumber`,`anFiscVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders are numbered from 1 in the same order as the column list in
            // createQuery, so adding or moving a column means renumbering every bind after it.
            // Each getter is null-checked first because a null boxed number would fail on unboxing
            // for bindLong; a null field is stored as SQL NULL.
            @Override
            public void bind(SupportSQLiteStatement stmt, MoveObvimex value) {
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
                final String _tmp;
                // The converted value, not the field, decides between NULL and text, so a date the
                // converter maps to null is stored as NULL.
                _tmp = dateConverter.fromLocalDateTimeToString(value.getAdFiscalDate());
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
                if (value.getAcFiscalNumber() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAcFiscalNumber());
                }
                if (value.getAnFiscVersion() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getAnFiscVersion());
                }
            }
        };
        // Deletes one entity by its acKey; a null acKey binds NULL, which matches no row.
        this.__preparedStmtOfDelete = new EntityDeletionOrUpdateAdapter<MoveObvimex>(__db) {
            @Override
            public String createQuery() {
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
        // One compiled UPDATE reused across calls: acquire hands out the statement and release
        // returns it, so every caller must release it on all paths.
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE tHE_MoveFiscalisation SET acError=?  WHERE acKey = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final ArrayList<MoveObvimex> moveObvimexList){
        // Guards against calling this blocking method from inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows share the try block. An exception from any row skips setTransactionSuccessful() and goes to endTransaction() in
            // finally.
            __insertionAdapterOfMoveObvimex.insert(moveObvimexList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the highest anFiscalNumber stored for one fiscal-device string and work place, or
     * null when none exists. MAX over no rows still yields one row whose value is NULL, so an
     * empty match reaches the isNull branch. Example: matching rows with numbers 3, 7 and NULL
     * give 7. A null argument binds NULL, and = NULL is never true in SQL, so it also yields null.
     * The filter uses the text column acFiscalDevice, not anFiscalDevice.
     */
    @Override
    public Integer getMaxFiscalNumber(final String fiscalDevice, final String workPlace) {
        final String _sql = "SELECT MAX(anFiscalNumber) FROM tHE_MoveFiscalisation WHERE acFiscalDevice = ? AND acWorkPlace = ? AND anFiscalNumber IS NOT NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (fiscalDevice == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fiscalDevice);
        }
        _argIndex = 2;
        if (workPlace == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, workPlace);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query in finally hands both back even
            // when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Stores one record in its own transaction; a stored row it collides with is replaced, as the
     * insertion query sets.
     */
    @Override
    public void insert(final MoveObvimex moveObvimex) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMoveObvimex.insert(moveObvimex);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Sets acError on the rows whose acKey equals key; a null error sets the column to NULL. If no
     * row matches, nothing changes and nothing is reported, because the affected-row count is
     * dropped. A null key matches no row.
     */
    @Override
    public void updateError(final String error, final String key) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        if (error == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, error);
        }
        _argIndex = 2;
        if (key == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, key);
        }
        // Arguments are bound before the transaction opens; only execution runs inside it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction in finally, so the shared statement goes back even
            // when the update throws.
            __preparedStmtOfUpdate.release(_stmt);
        }
    }

    /**
     * Counts rows for one invoice year that already carry a fiscal number. COUNT(*) always returns
     * exactly one row, so the 0 branch is only a fallback. Example: three rows with that
     * acYearInv, one with a NULL anFiscalNumber, give 2.
     */
    @Override
    public int countByYear(final String yearInv) {
        final String _sql = "SELECT COUNT(*) FROM tHE_MoveFiscalisation WHERE acYearInv = ? AND anFiscalNumber IS NOT NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (yearInv == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, yearInv);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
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
  /**
   * Deletes the rows whose acKey is one of acKeys: the local copies of records the server has
   * accepted.
   */
  @Override
  public void deleteByAcKeys(final List<String> acKeys) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tHE_MoveFiscalisation WHERE acKey IN (");
    // Writes one placeholder per key, so three keys give IN (?,?,?). A null list throws
    // NullPointerException here, before anything is compiled.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, acKeys.size());
    _stringBuilder.append(")");
    // Compiled anew on each call because the number of placeholders follows the list size.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    // Binds keys in iteration order to placeholders 1..n; a null key becomes NULL, which IN never
    // matches.
    for (String _item : acKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
