/*
 * Stores and reads payment method rows in the paymentMethods table. Inserts go through one
 * reusable insertion adapter inside a transaction. Each of the four read methods acquires a pooled
 * RoomSQLiteQuery, binds any parameters, queries through DBUtil, maps rows to PaymentMethodsRoom
 * by looking up column indexes by name, and releases cursor and query in finally. findByCode
 * returns at most one entity and findAllByIds filters by a list of codes. loadAll and getAll both
 * return the full table, and only getAll sorts it, numerically by code.
 */
package app.dao2;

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
public final class PaymentMethodsDaoImpl implements PaymentMethodsDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<PaymentMethodsRoom> insertionAdapter;

  public PaymentMethodsDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // Binds anQId, acPayMethod, acName and acFiscalGroup to positions 1 to 4, in the order of the
    // INSERT column list. A row clashing on a key replaces the stored row.
    this.insertionAdapter = new EntityInsertionAdapter<PaymentMethodsRoom>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethodsRoom value) {
        // Null fields become SQL NULL; without the check, unboxing a null anQId for bindLong would
        // throw NullPointerException.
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

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `paymentMethods` (`anQId`,`acPayMethod`,`acName`,`acFiscalGroup`) VALUES (?,?,?,?)";
      }
    };
  }

  // Returns the shared immutable empty list; adding to it throws UnsupportedOperationException.
  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<PaymentMethodsRoom> list) {
    // Rejects a call made from inside a suspending transaction, where this blocking path is not
    // allowed.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is all or nothing: an exception skips setTransactionSuccessful, so
      // endTransaction rolls back every row of the call.
      insertionAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public PaymentMethodsRoom findByCode(final String acPayMethod) {
    // Exact match on the code; a null code binds NULL, matches no row, and the method returns
    // null.
    final String _sql = "SELECT * FROM paymentMethods WHERE acPayMethod = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acPayMethod == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acPayMethod);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // SELECT * leaves column positions to the table definition, so each index is looked up by
      // name; getColumnIndexOrThrow throws IllegalArgumentException if a column is missing.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "acPayMethod");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcFiscalGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscalGroup");
      final PaymentMethodsRoom _result;
      // Only the first row is mapped and any further rows with the same code are ignored; no row
      // at all gives null.
      if(_cursor.moveToFirst()) {
        _result = new PaymentMethodsRoom();
        final Integer _tmpAnQId;
        // isNull is checked first so that a NULL anQId stays null instead of being read as a
        // number.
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaymentMethodsRoom> findAllByIds(final List<String> acPayMethods) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per code, so three codes give IN (?,?,?); acquire is sized to the same count
    // so every placeholder has a binding slot.
    _stringBuilder.append("SELECT * FROM paymentMethods WHERE acPayMethod IN (");
    final int _inputSize = acPayMethods.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // A null element binds NULL and matches nothing. Duplicate codes in the input do not produce
    // duplicate rows, and the result follows database order, not the order of the input list.
    for (String _item : acPayMethods) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    database.assertNotSuspendingTransaction();
    // Like the other reads, this runs without a transaction and closes the cursor and releases the
    // query in finally.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "acPayMethod");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcFiscalGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscalGroup");
      // getCount presizes the list to the number of rows in the result.
      final List<PaymentMethodsRoom> _result = new ArrayList<PaymentMethodsRoom>(_cursor.getCount());
      // Each row becomes a fresh entity, and every column is checked with isNull before it is
      // read, so NULLs reach the entity as null.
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
  public List<PaymentMethodsRoom> loadAll() {
    // There is no ORDER BY, so rows come in whatever order SQLite returns and callers should not
    // rely on it.
    final String _sql = "SELECT * FROM paymentMethods";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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

  @Override
  public List<PaymentMethodsRoom> getAll() {
    // Casting the text code to int sorts numerically: codes "2", "10" and "1" come out as 1, 2,
    // 10, where text order would give 1, 10, 2. In SQLite, a code with no leading number casts to
    // 0 and sorts with the zeros, and rows whose casts are equal have no fixed order among
    // themselves.
    final String _sql = "SELECT * FROM paymentMethods ORDER BY cast(acPayMethod as int) asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads run without a transaction; the assertion still rejects a call from inside a suspending
    // transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "acPayMethod");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcFiscalGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscalGroup");
      // Mapping is the same as in loadAll; only the sort in the SQL differs.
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
      // The cursor is closed and the query returned to the pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
