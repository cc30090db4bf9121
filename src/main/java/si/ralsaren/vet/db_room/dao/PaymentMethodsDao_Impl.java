/*
 * Reads and writes rows of the paymentMethods table, mapping each row's four columns to and from
 * PaymentMethodsRoom objects. One insertion adapter is built in the constructor and turns each
 * object into an INSERT OR REPLACE statement, and insertAll runs it for a whole list inside one
 * transaction. Each query method acquires a pooled query, binds any arguments, reads the cursor
 * column by column, and releases both cursor and query in a finally block. NULL columns stay null
 * on the object instead of becoming 0 or an empty string.
 */
package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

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

import si.ralsaren.vet.db_room.model.PaymentMethodsRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentMethodsDao_Impl implements PaymentMethodsDao {
  // Every method runs against this database, and the insertion adapter is tied to the same
  // instance.
  private final RoomDatabase __db;

  // Created once and reused by every insertAll call, so the insert SQL is defined in one place for
  // the life of this object.
  private final EntityInsertionAdapter<PaymentMethodsRoom> __insertionAdapterOfPaymentMethodsRoom;

  public PaymentMethodsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentMethodsRoom = new EntityInsertionAdapter<PaymentMethodsRoom>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the placeholder positions used in bind: 1 anQId, 2 acPayMethod,
        // 3 acName, 4 acFiscalGroup. A row that clashes with an existing key or unique value
        // replaces the old row rather than failing.
        return "INSERT OR REPLACE INTO `paymentMethods` (`anQId`,`acPayMethod`,`acName`,`acFiscalGroup`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethodsRoom value) {
        // Each field is checked for null first because bindLong takes a primitive, and unboxing a
        // null Integer would throw a NullPointerException, so SQL NULL is bound instead.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcPayMethod() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcPayMethod());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcFiscalGroup() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcFiscalGroup());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<PaymentMethodsRoom> arrayPaymentMethodsRoom) {
    // Room refuses to run this blocking call inside a suspending transaction, and the check throws
    // before anything is written.
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole list makes the insert all or nothing: if any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every earlier row of the
    // batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentMethodsRoom.insert(arrayPaymentMethodsRoom);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always ended instead of being left
      // open on the database.
      __db.endTransaction();
    }
  }

  @Override
  public PaymentMethodsRoom getPaymentById(final String payMethod) {
    // The comparison uses =, so a null payMethod is bound as NULL, matches no row, and the method
    // returns null.
    final String _sql = "SELECT * FROM paymentMethods WHERE acPayMethod = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (payMethod == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, payMethod);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query immediately, and the cursor it returns must be closed in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read, and a missing column
      // throws here instead of yielding wrong data.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "acPayMethod");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcFiscalGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscalGroup");
      final PaymentMethodsRoom _result;
      // Only the first matching row is read, so if several rows share the same acPayMethod the
      // rest are ignored, and no match leaves the result null.
      if(_cursor.moveToFirst()) {
        _result = new PaymentMethodsRoom();
        final Integer _tmpAnQId;
        // isNull is checked first because getInt could report 0 for a NULL column, which would be
        // indistinguishable from a real id of 0.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final String _tmpAcPayMethod;
        if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
          _tmpAcPayMethod = null;
        } else {
          _tmpAcPayMethod = _cursor.getString(_cursorIndexOfAcPayMethod);
        }
        _result.setAcPayMethod(_tmpAcPayMethod);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final String _tmpAcFiscalGroup;
        if (_cursor.isNull(_cursorIndexOfAcFiscalGroup)) {
          _tmpAcFiscalGroup = null;
        } else {
          _tmpAcFiscalGroup = _cursor.getString(_cursorIndexOfAcFiscalGroup);
        }
        _result.setAcFiscalGroup(_tmpAcFiscalGroup);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is released back to Room's pool even if mapping
      // throws, so neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaymentMethodsRoom> getAll() {
    // The cast sorts acPayMethod numerically, so "2" comes before "10", whereas text order would
    // put "10" first. In SQLite, text without leading digits casts to 0 and sorts as 0.
    final String _sql = "SELECT * FROM paymentMethods ORDER BY cast(acPayMethod as int) asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "acPayMethod");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcFiscalGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscalGroup");
      // getCount sizes the list to the row count up front, and an empty table gives an empty list,
      // never null.
      final List<PaymentMethodsRoom> _result = new ArrayList<PaymentMethodsRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentMethodsRoom _item;
        _item = new PaymentMethodsRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcPayMethod;
        if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
          _tmpAcPayMethod = null;
        } else {
          _tmpAcPayMethod = _cursor.getString(_cursorIndexOfAcPayMethod);
        }
        _item.setAcPayMethod(_tmpAcPayMethod);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final String _tmpAcFiscalGroup;
        if (_cursor.isNull(_cursorIndexOfAcFiscalGroup)) {
          _tmpAcFiscalGroup = null;
        } else {
          _tmpAcFiscalGroup = _cursor.getString(_cursorIndexOfAcFiscalGroup);
        }
        _item.setAcFiscalGroup(_tmpAcFiscalGroup);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaymentMethodsRoom> getPaymentsByIds(final List<String> payMethods) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built at run time because the number of placeholders depends on the input
    // size.
    _stringBuilder.append("SELECT * FROM paymentMethods WHERE acPayMethod IN (");
    final int _inputSize = payMethods.size();
    // Appends one comma-separated ? per element, so for three codes the SQL ends in IN (?,?,?) and
    // three arguments are bound. A null list has already thrown at size() above, before any SQL is
    // built.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholder count so that every ? receives a value.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order starting at index 1. A null element is bound as NULL and
    // cannot match any row, and a code listed twice still returns its row only once.
    for (String _item : payMethods) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "acPayMethod");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcFiscalGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscalGroup");
      // Rows come back in whatever order SQLite returns them, not in the order of payMethods, and
      // codes with no row are simply absent from the result.
      final List<PaymentMethodsRoom> _result = new ArrayList<PaymentMethodsRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentMethodsRoom _item_1;
        _item_1 = new PaymentMethodsRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item_1.setAnQId(_tmpAnQId);
        final String _tmpAcPayMethod;
        if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
          _tmpAcPayMethod = null;
        } else {
          _tmpAcPayMethod = _cursor.getString(_cursorIndexOfAcPayMethod);
        }
        _item_1.setAcPayMethod(_tmpAcPayMethod);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item_1.setAcName(_tmpAcName);
        final String _tmpAcFiscalGroup;
        if (_cursor.isNull(_cursorIndexOfAcFiscalGroup)) {
          _tmpAcFiscalGroup = null;
        } else {
          _tmpAcFiscalGroup = _cursor.getString(_cursorIndexOfAcFiscalGroup);
        }
        _item_1.setAcFiscalGroup(_tmpAcFiscalGroup);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaymentMethodsRoom> getAllOriginalTable() {
    // Uses the same mapping as getAll but without ORDER BY, so row order is whatever SQLite
    // returns rather than the numeric acPayMethod order.
    final String _sql = "SELECT * FROM paymentMethods";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "acPayMethod");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcFiscalGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscalGroup");
      final List<PaymentMethodsRoom> _result = new ArrayList<PaymentMethodsRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentMethodsRoom _item;
        _item = new PaymentMethodsRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcPayMethod;
        if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
          _tmpAcPayMethod = null;
        } else {
          _tmpAcPayMethod = _cursor.getString(_cursorIndexOfAcPayMethod);
        }
        _item.setAcPayMethod(_tmpAcPayMethod);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final String _tmpAcFiscalGroup;
        if (_cursor.isNull(_cursorIndexOfAcFiscalGroup)) {
          _tmpAcFiscalGroup = null;
        } else {
          _tmpAcFiscalGroup = _cursor.getString(_cursorIndexOfAcFiscalGroup);
        }
        _item.setAcFiscalGroup(_tmpAcFiscalGroup);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to Integer or String, which need no type converter, so the list is empty.
    return Collections.emptyList();
  }
}
