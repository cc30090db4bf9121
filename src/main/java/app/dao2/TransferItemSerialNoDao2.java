/*
 * Keeps serial number rows of lVT_TransferItemSerialNo. Deletes match a row on acIdent, acSerialNo
 * and adDateDue together, while listByTransferId selects rows by acIdent alone. The constructor
 * prepares an insert adapter and a delete adapter that the write methods call once each. anQty and
 * adDateDue both pass through the same converter instance on write and on read, so the stored
 * values take whatever form that converter produces.
 */
package app.dao2;

import android.database.Cursor;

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

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom;

/**
 * Room implementation of TransferItemSerialNoDao. Each write runs in its own transaction, and
 * reads map rows column by column through RoomDataTypeConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransferItemSerialNoDao2 implements TransferItemSerialNoDao {
  // Database that both adapters and the listing query run on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TransferItemSerialNoRoom> __insertionAdapterOfTransferItemSerialNoRoom;

  // Used for anQty through toLong and fromLong, as well as for adDateDue through the String
  // conversion pair.
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  private final EntityDeletionOrUpdateAdapter<TransferItemSerialNoRoom> __deletionAdapterOfTransferItemSerialNoRoom;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantity;

  public TransferItemSerialNoDao2(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE lets a row that clashes on a unique or primary key overwrite the stored row.
    this.__insertionAdapterOfTransferItemSerialNoRoom = new EntityInsertionAdapter<TransferItemSerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `lVT_TransferItemSerialNo` (`acIdent`,`anQty`,`acSerialNo`,`adDateDue`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferItemSerialNoRoom value) {
        if (value.getAcIdent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcIdent());
        }
        // anQty goes through the converter's toLong; a null result binds NULL, and any other
        // result is stored as an integer.
        final Long _tmp = __dateConverter.toLong(value.getAnQty());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getAcSerialNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcSerialNo());
        }
        // The delete adapter uses the same conversion, so a row can only be matched for deletion
        // when this conversion gives the same text both times.
        final String _tmp_1 = __dateConverter.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    // Prepared once; its bind order (acIdent, acSerialNo, adDateDue) must match the WHERE clause
    // in createQuery.
    this.__deletionAdapterOfTransferItemSerialNoRoom = new EntityDeletionOrUpdateAdapter<TransferItemSerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        // Each column is compared with =, so if any of the three fields is null, NULL is bound and
        // no row matches, because column = NULL is never true in SQL.
        return "DELETE FROM `lVT_TransferItemSerialNo` WHERE `acIdent` = ? AND `acSerialNo` = ? AND `adDateDue` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferItemSerialNoRoom value) {
        if (value.getAcIdent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcIdent());
        }
        if (value.getAcSerialNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcSerialNo());
        }
        final String _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfUpdateQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE lvt_transferitemserialno SET anQty = ? WHERE acIdent = ? AND acSerialNo = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(TransferItemSerialNoRoom TransferItemSerialNoRoom) {
    __db.assertNotSuspendingTransaction();
    // One row in its own transaction; an exception skips setTransactionSuccessful and the insert
    // is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransferItemSerialNoRoom.insert(TransferItemSerialNoRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(TransferItemSerialNoRoom... transferItemSerialNoRooms) {
    __db.assertNotSuspendingTransaction();
    // handleMultiple runs the statement once per element inside this one transaction, so either
    // every listed row is removed or none is.
    __db.beginTransaction();
    try {
      // Removes the given rows through the deletion adapter
      __deletionAdapterOfTransferItemSerialNoRoom.handleMultiple(transferItemSerialNoRooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TransferItemSerialNoRoom> listByTransferId(String transferStrId) {
    // Returns every row whose acIdent equals transferStrId; a null argument binds NULL and gives
    // an empty list.
    final String _sql = "Select * From lVT_TransferItemSerialNo where acIdent=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transferStrId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transferStrId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled statement are released in finally, even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final List<TransferItemSerialNoRoom> _result = new ArrayList<TransferItemSerialNoRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransferItemSerialNoRoom _item;
        _item = new TransferItemSerialNoRoom();
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _item.setAcIdent(_tmpAcIdent);
        // anQty is read as a nullable Long and passed to fromLong, mirroring the toLong call used
        // on write.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        _item.setAnQty(__dateConverter.fromLong(_tmp));
        final String _tmpAcSerialNo;
        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
          _tmpAcSerialNo = null;
        } else {
          _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
        }
        _item.setAcSerialNo(_tmpAcSerialNo);
        // adDateDue is read as text and parsed back by the converter; a NULL column passes null to
        // it.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        _item.setAdDateDue(__dateConverter.fromStringToLocalDateTime(_tmp_1));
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
