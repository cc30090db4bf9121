/*
 * Stores and reads UserCertificateRoom rows in the vTv_UserCertificate table through Room. The
 * constructor builds three write statements once: an insert-or-replace adapter used by insertAll,
 * an update adapter keyed on anQID used by updateCertificate, and a shared UPDATE statement used
 * by update. Each write first asserts it is not inside a suspending transaction and then runs in
 * its own begin, mark-successful, end transaction, so a failure rolls back the whole call. getAll
 * returns LiveData that re-runs its SELECT whenever the invalidation tracker reports a change to
 * the table.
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

import si.ralsaren.vet.db_room.model.invoice.UserCertificateRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCertificateDao_Impl implements UserCertificateDao {
  // Database that the adapters and statements are bound to; it also owns the transactions and the
  // invalidation tracker that getAll relies on.
  private final RoomDatabase __db;

  // Binds all seven columns in the order of the INSERT column list; because of OR REPLACE, a row
  // whose anQID already exists is replaced instead of raising a constraint error.
  private final EntityInsertionAdapter<UserCertificateRoom> __insertionAdapterOfUserCertificateRoom;

  // Finds the existing row by anQID and rewrites all seven columns. anQID is bound twice: once as
  // a SET value at index 1 and once as the WHERE key at index 8.
  private final EntityDeletionOrUpdateAdapter<UserCertificateRoom> __updateAdapterOfUserCertificateRoom;

  // Acquired and released on each call to update, so the same compiled statement can be reused
  // across calls.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public UserCertificateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCertificateRoom = new EntityInsertionAdapter<UserCertificateRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vTv_UserCertificate` (`anQID`,`acCertificate`,`acLabel`,`acNote`,`acIssuerName`,`acState`,`acSerialNumber`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCertificateRoom value) {
        // Each nullable getter is checked before binding, and a null field is bound with bindNull
        // instead of bindLong or bindString. For example, a certificate with no note binds NULL at
        // index 4.
        if (value.getAnQID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQID());
        }
        if (value.getAcCertificate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcCertificate());
        }
        if (value.getAcLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcLabel());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcNote());
        }
        if (value.getAcIssuerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcIssuerName());
        }
        if (value.getAcState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcState());
        }
        if (value.getAcSerialNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcSerialNumber());
        }
      }
    };
    this.__updateAdapterOfUserCertificateRoom = new EntityDeletionOrUpdateAdapter<UserCertificateRoom>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `vTv_UserCertificate` SET `anQID` = ?,`acCertificate` = ?,`acLabel` = ?,`acNote` = ?,`acIssuerName` = ?,`acState` = ?,`acSerialNumber` = ? WHERE `anQID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCertificateRoom value) {
        if (value.getAnQID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQID());
        }
        if (value.getAcCertificate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcCertificate());
        }
        if (value.getAcLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcLabel());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcNote());
        }
        if (value.getAcIssuerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcIssuerName());
        }
        if (value.getAcState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcState());
        }
        if (value.getAcSerialNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcSerialNumber());
        }
        // The WHERE key comes from the same getter as index 1, so the row matched is the one whose
        // anQID equals the value being written. An entity with a null anQID binds NULL here, and
        // because NULL = NULL is not true in SQL, it matches no row.
        if (value.getAnQID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAnQID());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE vTv_UserCertificate SET anQID = ?, acCertificate = ?, acLabel = ?, acNote = ?, acIssuerName = ?, acState = ?, acSerialNumber = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<UserCertificateRoom> vetDetail) {
    // Throws if the current thread is inside a suspending transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are inserted in one transaction. If any insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row from this list. An empty list commits
      // nothing.
      __insertionAdapterOfUserCertificateRoom.insert(vetDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCertificate(final UserCertificateRoom userCertificateRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is discarded here. An entity
      // whose anQID matches no row changes nothing and raises no error.
      __updateAdapterOfUserCertificateRoom.handle(userCertificateRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Integer anQID, final String acCertificate, final String acLabel,
      final String acNote, final String acIssuerName, final String acState,
      final String acSerialNumber) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in the finally block below, so the statement goes back
    // to the shared holder even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Arguments are bound in the order of the SET list, at indexes 1 through 7; each null argument
    // becomes SQL NULL.
    if (anQID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, anQID);
    }
    _argIndex = 2;
    if (acCertificate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acCertificate);
    }
    _argIndex = 3;
    if (acLabel == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acLabel);
    }
    _argIndex = 4;
    if (acNote == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acNote);
    }
    _argIndex = 5;
    if (acIssuerName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acIssuerName);
    }
    _argIndex = 6;
    if (acState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acState);
    }
    _argIndex = 7;
    if (acSerialNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acSerialNumber);
    }
    // The transaction starts only after all seven values are bound, so it wraps just the
    // execution.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, which this void method drops.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released last, after the transaction ends, on both the success path and the failure path.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UserCertificateRoom>> getAll() {
    final String _sql = "SELECT * FROM vTv_UserCertificate";
    // Takes no bind arguments. The query is acquired once and reused each time the LiveData
    // re-evaluates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table to watch, and false means
    // the callable is not run inside a transaction. Room runs the callable off the calling thread
    // while the LiveData is active, and runs it again after each change to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vTv_UserCertificate"}, false, new Callable<List<UserCertificateRoom>>() {
      @Override
      public List<UserCertificateRoom> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory, and no cancellation signal is
        // passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. A missing column throws an
          // exception instead of reading the wrong field.
          final int _cursorIndexOfAnQID = CursorUtil.getColumnIndexOrThrow(_cursor, "anQID");
          final int _cursorIndexOfAcCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "acCertificate");
          final int _cursorIndexOfAcLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "acLabel");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          final int _cursorIndexOfAcIssuerName = CursorUtil.getColumnIndexOrThrow(_cursor, "acIssuerName");
          final int _cursorIndexOfAcState = CursorUtil.getColumnIndexOrThrow(_cursor, "acState");
          final int _cursorIndexOfAcSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNumber");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<UserCertificateRoom> _result = new ArrayList<UserCertificateRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserCertificateRoom _item;
            final Integer _tmpAnQID;
            // isNull is checked first because getInt cannot report NULL; the Integer field keeps
            // the null instead of a number.
            if (_cursor.isNull(_cursorIndexOfAnQID)) {
              _tmpAnQID = null;
            } else {
              _tmpAnQID = _cursor.getInt(_cursorIndexOfAnQID);
            }
            final String _tmpAcCertificate;
            if (_cursor.isNull(_cursorIndexOfAcCertificate)) {
              _tmpAcCertificate = null;
            } else {
              _tmpAcCertificate = _cursor.getString(_cursorIndexOfAcCertificate);
            }
            final String _tmpAcLabel;
            if (_cursor.isNull(_cursorIndexOfAcLabel)) {
              _tmpAcLabel = null;
            } else {
              _tmpAcLabel = _cursor.getString(_cursorIndexOfAcLabel);
            }
            final String _tmpAcNote;
            if (_cursor.isNull(_cursorIndexOfAcNote)) {
              _tmpAcNote = null;
            } else {
              _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            }
            final String _tmpAcIssuerName;
            if (_cursor.isNull(_cursorIndexOfAcIssuerName)) {
              _tmpAcIssuerName = null;
            } else {
              _tmpAcIssuerName = _cursor.getString(_cursorIndexOfAcIssuerName);
            }
            final String _tmpAcState;
            if (_cursor.isNull(_cursorIndexOfAcState)) {
              _tmpAcState = null;
            } else {
              _tmpAcState = _cursor.getString(_cursorIndexOfAcState);
            }
            final String _tmpAcSerialNumber;
            if (_cursor.isNull(_cursorIndexOfAcSerialNumber)) {
              _tmpAcSerialNumber = null;
            } else {
              _tmpAcSerialNumber = _cursor.getString(_cursorIndexOfAcSerialNumber);
            }
            // Built through the seven-argument constructor, with values in column order.
            _item = new UserCertificateRoom(_tmpAnQID,_tmpAcCertificate,_tmpAcLabel,_tmpAcNote,_tmpAcIssuerName,_tmpAcState,_tmpAcSerialNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every run, including when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is garbage-collected, because every
        // re-evaluation of the LiveData reuses it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
