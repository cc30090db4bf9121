/*
 * Implements the license DAO on a RoomDatabase using three statements. An insertion adapter writes
 * each DatabaseLicenseRoom as one INSERT OR REPLACE row, and a shared DELETE clears the table. A
 * pooled query reads matching rows back into entities built through the ten-argument constructor.
 * Each write runs inside its own transaction and commits only if no step throws. expirationDate
 * passes through the converter in both directions, so the date filter and the read-back both rely
 * on the converter producing and parsing the same string form.
 */
package app.dao2;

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
import si.ralsaren.vet.db_room.model.DatabaseLicenseRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseLicenseDaoImpl implements DatabaseLicenseDao {
  // Database that every statement compiles against and every transaction opens on; set once by the
  // constructor.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<DatabaseLicenseRoom> __insertionAdapterOfDatabaseLicenseRoom;

  // Turns expirationDate into a String for the adapter's bind, and turns the column back into a
  // LocalDateTime in findValidPavLicenses.
  private final RoomDataTypeConverters __converters = new RoomDataTypeConverters();

  // One compiled DELETE reused across calls; each acquire must be paired with a release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DatabaseLicenseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 10 follow the column list in createQuery. expirationDate is stored as
    // the string RoomDataTypeConverters produces, and a null expirationDate is stored as NULL.
    this.__insertionAdapterOfDatabaseLicenseRoom = new EntityInsertionAdapter<DatabaseLicenseRoom>(__db) {
      // OR REPLACE makes a row that clashes on a unique or primary key overwrite the stored row
      // instead of failing the insert.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tFA_License` (`anQId`,`isDemo`,`acCode`,`acDecryptedCode`,`quantity`,`currentQuantity`,`expirationDate`,`licenseStatus`,`licenseName`,`licenseDescription`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseLicenseRoom value) {
        // Each nullable field binds NULL rather than a default, so a missing anQId or quantity
        // reaches SQLite as NULL, not 0.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.isDemo() == null) {
          stmt.bindNull(2);
        } else {
          // isDemo returns a String here, so it is stored as text rather than as a number.
          stmt.bindString(2, value.isDemo());
        }
        if (value.getAcCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcCode());
        }
        if (value.getAcDecryptedCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcDecryptedCode());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getQuantity());
        }
        if (value.getCurrentQuantity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCurrentQuantity());
        }
        final String _tmp = __converters.fromLocalDateTimeToString(value.getExpirationDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getLicenseStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLicenseStatus());
        }
        if (value.getLicenseName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLicenseName());
        }
        if (value.getLicenseDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLicenseDescription());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tFA_License";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<DatabaseLicenseRoom> databaseLicenseRooms) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if the third of five rows throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the two rows already
    // written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseLicenseRoom.insert(databaseLicenseRooms);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed; it commits only when
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in finally after it ends,
    // so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DatabaseLicenseRoom> findValidPavLicenses(String currentDate) {
    final String _sql = "SELECT * FROM tFA_License WHERE (licenseName = 'PAVM' OR licenseName = 'PAVC') AND licenseStatus = 'Valid' AND expirationDate > ?";
    // Pooled query with one bind slot for currentDate; it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null currentDate binds NULL, and expirationDate > NULL is never true, so the result is
    // then an empty list; rows with a NULL expirationDate are excluded in the same way.
    if (currentDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDate);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for no in-memory copy of the cursor, and null passes no cancellation signal; the
    // cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop; a column missing from SELECT * throws
      // here instead of reading a wrong position.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfIsDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "isDemo");
      final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acCode");
      final int _cursorIndexOfAcDecryptedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acDecryptedCode");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfCurrentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "currentQuantity");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final int _cursorIndexOfLicenseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseStatus");
      final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
      final int _cursorIndexOfLicenseDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseDescription");
      // Capacity is set to the row count, so the list does not grow while it is filled.
      final List<DatabaseLicenseRoom> _result = new ArrayList<DatabaseLicenseRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DatabaseLicenseRoom _item;
        final Integer _tmpAnQId;
        // isNull is checked first because getInt cannot return null; this keeps a NULL anQId or
        // quantity as a null Integer.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        final String _tmpIsDemo;
        if (_cursor.isNull(_cursorIndexOfIsDemo)) {
          _tmpIsDemo = null;
        } else {
          _tmpIsDemo = _cursor.getString(_cursorIndexOfIsDemo);
        }
        final String _tmpAcCode;
        if (_cursor.isNull(_cursorIndexOfAcCode)) {
          _tmpAcCode = null;
        } else {
          _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
        }
        final String _tmpAcDecryptedCode;
        if (_cursor.isNull(_cursorIndexOfAcDecryptedCode)) {
          _tmpAcDecryptedCode = null;
        } else {
          _tmpAcDecryptedCode = _cursor.getString(_cursorIndexOfAcDecryptedCode);
        }
        final Integer _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        final Integer _tmpCurrentQuantity;
        if (_cursor.isNull(_cursorIndexOfCurrentQuantity)) {
          _tmpCurrentQuantity = null;
        } else {
          _tmpCurrentQuantity = _cursor.getInt(_cursorIndexOfCurrentQuantity);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExpirationDate);
        }
        final LocalDateTime _tmpExpirationDate;
        // When the column is NULL the converter receives null and decides the value for that case.
        _tmpExpirationDate = __converters.fromStringToLocalDateTime(_tmp);
        final String _tmpLicenseStatus;
        if (_cursor.isNull(_cursorIndexOfLicenseStatus)) {
          _tmpLicenseStatus = null;
        } else {
          _tmpLicenseStatus = _cursor.getString(_cursorIndexOfLicenseStatus);
        }
        final String _tmpLicenseName;
        if (_cursor.isNull(_cursorIndexOfLicenseName)) {
          _tmpLicenseName = null;
        } else {
          _tmpLicenseName = _cursor.getString(_cursorIndexOfLicenseName);
        }
        final String _tmpLicenseDescription;
        if (_cursor.isNull(_cursorIndexOfLicenseDescription)) {
          _tmpLicenseDescription = null;
        } else {
          _tmpLicenseDescription = _cursor.getString(_cursorIndexOfLicenseDescription);
        }
        // Arguments must follow the constructor's parameter order; swapping two String columns
        // here would still compile but would mix up the fields.
        _item = new DatabaseLicenseRoom(_tmpAnQId,_tmpIsDemo,_tmpAcCode,_tmpAcDecryptedCode,_tmpQuantity,_tmpCurrentQuantity,_tmpExpirationDate,_tmpLicenseStatus,_tmpLicenseName,_tmpLicenseDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
