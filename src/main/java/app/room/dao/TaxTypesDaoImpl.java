/*
 * Stores TaxTypesRoom rows in tHE_SetTax and reads back the active ones. insertAll writes every
 * given row in one transaction with replace-on-conflict. getAll returns only rows whose acActive
 * is exactly 'T', so a row inserted with any other value, or with NULL, is stored but never
 * returned. Rows are rebuilt through the no-argument constructor and setters rather than a
 * positional constructor.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom;

public final class TaxTypesDaoImpl implements TaxTypesDao {
  /**
   * The database that supplies the transaction for insertAll and the cursor for getAll.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once; insertAll reuses it for each entity in the list.
   */
  private final EntityInsertionAdapter<TaxTypesRoom> __insertionAdapterOfTaxTypesRoom;

  public TaxTypesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaxTypesRoom = new EntityInsertionAdapter<TaxTypesRoom>(__db) {
      @Override
      public String createQuery() {
        // With replace-on-conflict, inserting a row again with the same unique key overwrites the
        // stored one.
        return "INSERT OR REPLACE INTO `tHE_SetTax` (`anQId`,`acVATCode`,`acName`,`anVAT`,`acActive`) VALUES (?,?,?,?,?)";
      }

      // Every field is nullable and binds NULL when absent; anVAT binds as REAL, and the others as
      // integer or text.
      @Override
      public void bind(SupportSQLiteStatement stmt, TaxTypesRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcVATCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcVATCode());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAnVAT() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getAnVAT());
        }
        if (value.getAcActive() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcActive());
        }
      }
    };
  }

  // No type converters have to be supplied at runtime for this DAO.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(List<TaxTypesRoom> taxtypes) {
    // Refuses a suspending transaction, then writes the list in one transaction; a failure on any
    // row rolls back every row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaxTypesRoom.insert(taxtypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TaxTypesRoom> getAll() {
    // The filter compares acActive with 'T' using SQLite's default case-sensitive comparison, so a
    // row holding 't' is excluded.
    final String _sql = "SELECT * FROM tHE_SetTax WHERE acActive = 'T'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the caller's thread and must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcVATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCode");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
      final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
      final List<TaxTypesRoom> _result = new ArrayList<TaxTypesRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each row fills a new entity through setters, and every column is checked for NULL before
        // it is read.
        final TaxTypesRoom _item = new TaxTypesRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcVATCode;
        if (_cursor.isNull(_cursorIndexOfAcVATCode)) {
          _tmpAcVATCode = null;
        } else {
          _tmpAcVATCode = _cursor.getString(_cursorIndexOfAcVATCode);
        }
        _item.setAcVATCode(_tmpAcVATCode);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final Double _tmpAnVAT;
        if (_cursor.isNull(_cursorIndexOfAnVAT)) {
          _tmpAnVAT = null;
        } else {
          // anVAT is read back as a Double, matching the REAL it was bound as.
          _tmpAnVAT = _cursor.getDouble(_cursorIndexOfAnVAT);
        }
        _item.setAnVAT(_tmpAnVAT);
        final String _tmpAcActive;
        if (_cursor.isNull(_cursorIndexOfAcActive)) {
          _tmpAcActive = null;
        } else {
          _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
        }
        _item.setAcActive(_tmpAcActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every exit, including a failed mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
