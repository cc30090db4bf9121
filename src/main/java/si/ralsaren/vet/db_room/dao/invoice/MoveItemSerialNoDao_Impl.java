/*
 * Stores, removes and reads rows of the table tHE_MoveItemSerialNo through a Room database,
 * mapping each row to and from MoveItemSerialNoRoom. The constructor builds two statement
 * adapters: an INSERT OR REPLACE that binds all twelve columns, and a DELETE that matches on
 * acSerialNo, anNo and adDateDue. The four write methods run these adapters inside their own
 * transactions. Three readers share the same row-to-object mapping: getAll and getAllByAnNo return
 * LiveData that re-runs its query whenever the table changes, while getAllByAnNoNoLiveData queries
 * once on the calling thread. Quantity, price and date fields pass through one shared
 * RoomDataTypeConverters instance in both directions.
 */
package si.ralsaren.vet.db_room.dao.invoice;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MoveItemSerialNoDao_Impl implements MoveItemSerialNoDao {
  // Database handle given to the constructor; every method opens its transactions and cursors
  // through it, and the LiveData readers register with its invalidation tracker.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement together with the per-entity binding; insert and
  // insertAll both run it, so one binding routine fixes the column layout for every write.
  private final EntityInsertionAdapter<MoveItemSerialNoRoom> __insertionAdapterOfMoveItemSerialNoRoom;

  // Holds the DELETE statement; handle and handleMultiple bind the three matching columns of each
  // entity and run the statement once per entity.
  private final EntityDeletionOrUpdateAdapter<MoveItemSerialNoRoom> __deletionAdapterOfMoveItemSerialNoRoom;

  // Shared by the insert binder, the delete binder and all three readers, so a value is converted
  // the same way on the way in, on the way out and when a row is matched for deletion.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Both adapters are built once here and reused for the life of this object; they keep the
  // database reference so they can run inside the transactions the write methods open.
  public MoveItemSerialNoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoveItemSerialNoRoom = new EntityInsertionAdapter<MoveItemSerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with an existing row's primary key or unique constraint, OR REPLACE
        // removes the old row and writes the new one instead of failing. The order of this column
        // list defines the placeholder positions 1 to 12 that bind below must follow.
        return "INSERT OR REPLACE INTO `tHE_MoveItemSerialNo` (`anQId`,`acKey`,`anNo`,`acType`,`acSerialNo`,`acIdent`,`acPackage`,`anQty`,`anPackQty`,`adDateDue`,`anStockPrice`,`anPack`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by 1-based position in the column order above; moving a column on one side without
      // the other would put values into the wrong columns. Each nullable field binds SQL NULL when
      // it is null instead of throwing.
      @Override
      public void bind(SupportSQLiteStatement stmt, MoveItemSerialNoRoom value) {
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
        // anNo is bound without a null check, matching the primitive int the readers build from
        // it; it is also one of the three columns the delete matches on.
        stmt.bindLong(3, value.getAnNo());
        if (value.getAcType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcType());
        }
        if (value.getAcSerialNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcSerialNo());
        }
        if (value.getAcIdent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcIdent());
        }
        if (value.getAcPackage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcPackage());
        }
        final Long _tmp;
        // The quantity is stored as whatever Long toLong returns, and a null result binds NULL.
        // The readers turn it back with fromLong, so the two converter methods must undo each
        // other for a value to survive a write and a read.
        _tmp = __roomDataTypeConverters.toLong(value.getAnQty());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __roomDataTypeConverters.toLong(value.getAnPackQty());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final String _tmp_2;
        // The due date is stored as text. The delete statement compares this same text, so a date
        // must convert to an identical string on both occasions for the row to be found again.
        _tmp_2 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final Long _tmp_3;
        // The stock price takes the same Long path as the two quantities and is read back with
        // fromLong.
        _tmp_3 = __roomDataTypeConverters.toLong(value.getAnStockPrice());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.getAnPack() == null) {
          stmt.bindNull(12);
        } else {
          // anPack is an Integer widened to long for binding; reads narrow it back with getInt.
          stmt.bindLong(12, value.getAnPack());
        }
      }
    };
    // Reuses the shared converter so the date in the WHERE clause is formatted exactly as it was
    // when the row was inserted.
    this.__deletionAdapterOfMoveItemSerialNoRoom = new EntityDeletionOrUpdateAdapter<MoveItemSerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when all three columns are equal to the entity's values. A
        // comparison with a bound NULL is never true in SQL, so an entity whose serial number or
        // converted date is null matches no row.
        return "DELETE FROM `tHE_MoveItemSerialNo` WHERE `acSerialNo` = ? AND `anNo` = ? AND `adDateDue` = ?";
      }

      // Binds in WHERE-clause order: serial number at 1, anNo at 2, converted due date at 3.
      @Override
      public void bind(SupportSQLiteStatement stmt, MoveItemSerialNoRoom value) {
        if (value.getAcSerialNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcSerialNo());
        }
        stmt.bindLong(2, value.getAnNo());
        final String _tmp;
        _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<MoveItemSerialNoRoom> serilalNoList) {
    // Throws if called from inside a suspending Room transaction; the blocking begin/end below
    // must not be mixed with one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is written inside this one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the whole list, so
      // either all rows are stored or none. An empty list commits an empty transaction.
      __insertionAdapterOfMoveItemSerialNoRoom.insert(serilalNoList);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the success and the failure path; without it the transaction would stay open
      // on this connection.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MoveItemSerialNoRoom serialNo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transactional wrapper for a single row; an existing conflicting row is replaced
      // rather than raising an error.
      __insertionAdapterOfMoveItemSerialNoRoom.insert(serialNo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MoveItemSerialNoRoom serialNo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded, so deleting an entity that
      // matches no row is silent.
      __deletionAdapterOfMoveItemSerialNoRoom.handle(serialNo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<MoveItemSerialNoRoom> serialNo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes element by element inside this transaction, so an exception partway
      // through also undoes the deletions already made in this call.
      __deletionAdapterOfMoveItemSerialNoRoom.handleMultiple(serialNo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<MoveItemSerialNoRoom>> getAll() {
    final String _sql = "Select * From tHE_MoveItemSerialNo";
    // Takes a pooled statement with zero arguments; it is given back to the pool in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the whole table: whenever the tracker reports a change and observers
    // are active, it runs the Callable again on Room's background executor and posts a fresh list.
    // The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_MoveItemSerialNo"}, false, new Callable<List<MoveItemSerialNoRoom>>() {
      @Override
      public List<MoveItemSerialNoRoom> call() throws Exception {
        // Opens the cursor directly, without copying it and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run rather than per row;
          // getColumnIndexOrThrow throws if the table lacks a column the entity expects.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
          final int _cursorIndexOfAcType = CursorUtil.getColumnIndexOrThrow(_cursor, "acType");
          final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
          final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
          final int _cursorIndexOfAcPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "acPackage");
          final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
          final int _cursorIndexOfAnPackQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anPackQty");
          final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
          final int _cursorIndexOfAnStockPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anStockPrice");
          final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
          // Presized to the row count; a table with no rows yields an empty list, not null.
          final List<MoveItemSerialNoRoom> _result = new ArrayList<MoveItemSerialNoRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MoveItemSerialNoRoom _item;
            final Integer _tmpAnQId;
            // Each nullable column is tested with isNull first, so a SQL NULL reaches the entity
            // as a Java null rather than as 0 or an empty string.
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            final int _tmpAnNo;
            // anNo goes straight into an int with no null test, matching the primitive the entity
            // takes.
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            final String _tmpAcType;
            if (_cursor.isNull(_cursorIndexOfAcType)) {
              _tmpAcType = null;
            } else {
              _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
            }
            final String _tmpAcSerialNo;
            if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
              _tmpAcSerialNo = null;
            } else {
              _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
            }
            final String _tmpAcIdent;
            if (_cursor.isNull(_cursorIndexOfAcIdent)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
            }
            final String _tmpAcPackage;
            if (_cursor.isNull(_cursorIndexOfAcPackage)) {
              _tmpAcPackage = null;
            } else {
              _tmpAcPackage = _cursor.getString(_cursorIndexOfAcPackage);
            }
            final BigDecimal _tmpAnQty;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnQty);
            }
            // fromLong also receives null when the column is NULL; the field gets whatever the
            // converter returns for that.
            _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
            final BigDecimal _tmpAnPackQty;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnPackQty)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnPackQty);
            }
            _tmpAnPackQty = __roomDataTypeConverters.fromLong(_tmp_1);
            final LocalDateTime _tmpAdDateDue;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdDateDue);
            }
            // The stored text is parsed back into a LocalDateTime by the same converter that wrote
            // it.
            _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            final BigDecimal _tmpAnStockPrice;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfAnStockPrice);
            }
            _tmpAnStockPrice = __roomDataTypeConverters.fromLong(_tmp_3);
            final Integer _tmpAnPack;
            if (_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
            }
            // Arguments are positional and must follow the parameter order of the
            // MoveItemSerialNoRoom constructor; two Strings or two BigDecimals that are swapped
            // would still compile.
            _item = new MoveItemSerialNoRoom(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcType,_tmpAcSerialNo,_tmpAcIdent,_tmpAcPackage,_tmpAnQty,_tmpAnPackQty,_tmpAdDateDue,_tmpAnStockPrice,_tmpAnPack);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after every run, including when a conversion throws, so re-runs do not leak
          // cursors.
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is garbage-collected, because the
      // LiveData may re-run this same bound statement many times. Releasing it after the first run
      // would hand it back to the pool while it is still in use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MoveItemSerialNoRoom>> getAllByAnNo(final int anNo) {
    final String _sql = "Select * From tHE_MoveItemSerialNo where anNo=?";
    // One placeholder, for anNo.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound once, when the LiveData is created; every later re-run uses this same
    // anNo, so watching another value needs a new call.
    _statement.bindLong(_argIndex, anNo);
    // Invalidation covers the whole table, so a change to rows with a different anNo also triggers
    // a re-query and a new, possibly identical, list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_MoveItemSerialNo"}, false, new Callable<List<MoveItemSerialNoRoom>>() {
      @Override
      public List<MoveItemSerialNoRoom> call() throws Exception {
        // Re-executes the statement with the anNo bound above; the mapping that follows is the
        // same as in getAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
          final int _cursorIndexOfAcType = CursorUtil.getColumnIndexOrThrow(_cursor, "acType");
          final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
          final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
          final int _cursorIndexOfAcPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "acPackage");
          final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
          final int _cursorIndexOfAnPackQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anPackQty");
          final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
          final int _cursorIndexOfAnStockPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anStockPrice");
          final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
          final List<MoveItemSerialNoRoom> _result = new ArrayList<MoveItemSerialNoRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MoveItemSerialNoRoom _item;
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            final String _tmpAcType;
            if (_cursor.isNull(_cursorIndexOfAcType)) {
              _tmpAcType = null;
            } else {
              _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
            }
            final String _tmpAcSerialNo;
            if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
              _tmpAcSerialNo = null;
            } else {
              _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
            }
            final String _tmpAcIdent;
            if (_cursor.isNull(_cursorIndexOfAcIdent)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
            }
            final String _tmpAcPackage;
            if (_cursor.isNull(_cursorIndexOfAcPackage)) {
              _tmpAcPackage = null;
            } else {
              _tmpAcPackage = _cursor.getString(_cursorIndexOfAcPackage);
            }
            final BigDecimal _tmpAnQty;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnQty);
            }
            _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
            final BigDecimal _tmpAnPackQty;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnPackQty)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnPackQty);
            }
            _tmpAnPackQty = __roomDataTypeConverters.fromLong(_tmp_1);
            final LocalDateTime _tmpAdDateDue;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdDateDue);
            }
            _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            final BigDecimal _tmpAnStockPrice;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfAnStockPrice);
            }
            _tmpAnStockPrice = __roomDataTypeConverters.fromLong(_tmp_3);
            final Integer _tmpAnPack;
            if (_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
            }
            // Builds the entity from the same positional argument list as getAll; the filtered
            // rows map identically.
            _item = new MoveItemSerialNoRoom(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcType,_tmpAcSerialNo,_tmpAcIdent,_tmpAcPackage,_tmpAnQty,_tmpAnPackQty,_tmpAdDateDue,_tmpAnStockPrice,_tmpAnPack);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The release is tied to the Callable's lifetime for the same reason as in getAll: the bound
      // statement must survive repeated runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs synchronously and blocks the caller until the list is built. Room rejects the query on
  // the main thread unless the database was built to allow main-thread queries.
  @Override
  public List<MoveItemSerialNoRoom> getAllByAnNoNoLiveData(final int anNo) {
    final String _sql = "Select * From tHE_MoveItemSerialNo where anNo=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anNo);
    // Checked after binding and before any cursor is opened, so a call from a suspending
    // transaction fails without touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcType = CursorUtil.getColumnIndexOrThrow(_cursor, "acType");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "acPackage");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAnPackQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anPackQty");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final int _cursorIndexOfAnStockPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anStockPrice");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      // An anNo with no matching rows produces an empty list.
      final List<MoveItemSerialNoRoom> _result = new ArrayList<MoveItemSerialNoRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MoveItemSerialNoRoom _item;
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        final int _tmpAnNo;
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        final String _tmpAcType;
        if (_cursor.isNull(_cursorIndexOfAcType)) {
          _tmpAcType = null;
        } else {
          _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
        }
        final String _tmpAcSerialNo;
        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
          _tmpAcSerialNo = null;
        } else {
          _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
        }
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        final String _tmpAcPackage;
        if (_cursor.isNull(_cursorIndexOfAcPackage)) {
          _tmpAcPackage = null;
        } else {
          _tmpAcPackage = _cursor.getString(_cursorIndexOfAcPackage);
        }
        final BigDecimal _tmpAnQty;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
        final BigDecimal _tmpAnPackQty;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnPackQty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnPackQty);
        }
        _tmpAnPackQty = __roomDataTypeConverters.fromLong(_tmp_1);
        final LocalDateTime _tmpAdDateDue;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        final BigDecimal _tmpAnStockPrice;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfAnStockPrice);
        }
        _tmpAnStockPrice = __roomDataTypeConverters.fromLong(_tmp_3);
        final Integer _tmpAnPack;
        if (_cursor.isNull(_cursorIndexOfAnPack)) {
          _tmpAnPack = null;
        } else {
          _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
        }
        // Same positional constructor call as the LiveData readers.
        _item = new MoveItemSerialNoRoom(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcType,_tmpAcSerialNo,_tmpAcIdent,_tmpAcPackage,_tmpAnQty,_tmpAnPackQty,_tmpAdDateDue,_tmpAnStockPrice,_tmpAnPack);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are both freed here, after the single execution, and also when
      // mapping throws part way.
      _cursor.close();
      // Released right away, unlike in the LiveData readers, because this statement is never run a
      // second time.
      _statement.release();
    }
  }

  // Returns an empty, immutable list; the one converter this class uses is created in its own
  // field rather than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
