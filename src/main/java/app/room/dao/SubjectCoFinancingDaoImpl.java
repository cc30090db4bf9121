/*
 * Stores and reads SubjectCoFinancingRoom rows in tVT_SubjectCoFinancing. The constructor prepares
 * four statements over one database: an insert-or-replace of all fourteen columns, a delete and an
 * update both keyed on anQld, and a shared DELETE of every row. insertAll and deleteAll each run
 * inside a transaction that commits only when no exception escapes. getAll runs a one-off query on
 * the calling thread and maps each row back into an entity. Percent and value amounts pass through
 * __dateConverter as Longs, the four timestamps pass as Strings, and abActive is stored as 1 or 0.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.SubjectCoFinancingRoom;

public final class SubjectCoFinancingDaoImpl implements SubjectCoFinancingDao {
  /**
   * The database that supplies transactions and cursors to every statement in this class.
   */
  private final RoomDatabase __db;

  /**
   * Performs every type conversion here: BigDecimal to Long and back for anPercent and anValue,
   * and LocalDateTime to String and back for the four date columns.
   */
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  /**
   * Compiled once; insertAll reuses it for each entity in the list.
   */
  private final EntityInsertionAdapter<SubjectCoFinancingRoom> __insertionAdapterOfSubjectCoFinancingRoom;

  /**
   * Deletes one row, matched by anQld.
   */
  private final EntityDeletionOrUpdateAdapter<SubjectCoFinancingRoom> __deletionAdapterOfSubjectCoFinancingRoom;

  /**
   * Rewrites every column of the row whose anQld matches the entity.
   */
  private final EntityDeletionOrUpdateAdapter<SubjectCoFinancingRoom> __updateAdapterOfSubjectCoFinancingRoom;

  /**
   * Shared statement that deleteAll acquires and releases on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SubjectCoFinancingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubjectCoFinancingRoom = new EntityInsertionAdapter<SubjectCoFinancingRoom>(__db) {
      @Override
      public String createQuery() {
        // On a unique-key conflict the old row is removed and the new one is written, so inserting
        // an entity again with the same key replaces its values.
        return "INSERT OR REPLACE INTO `tVT_SubjectCoFinancing` (`anQld`,`anSubjectQId`,`anIdentQId`,`anPercent`,`anValue`,`adValidFrom`,`adValidTo`,`abActive`,`adTimeIns`,`anUserIns`,`adTimeChg`,`anUserChg`,`acName`,`acIdent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubjectCoFinancingRoom value) {
        // The three id fields, like anUserIns and anUserChg further down, are bound with bindLong
        // and no null check.
        stmt.bindLong(1, value.getAnQld());
        stmt.bindLong(2, value.getAnSubjectQId());
        stmt.bindLong(3, value.getAnIdentQId());
        // Amount columns are stored as integers: the BigDecimal is converted to a Long, and a null
        // result binds NULL.
        final Long _tmp = __dateConverter.toLong(value.getAnPercent());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toLong(value.getAnValue());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // Timestamps are stored as the text the converter produces; a null string binds NULL.
        final String _tmp_2 = __dateConverter.fromLocalDateTimeToString(value.getAdValidFrom());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __dateConverter.fromLocalDateTimeToString(value.getAdValidTo());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        // SQLite has no boolean type, so abActive is stored as 1 for true and 0 for false.
        final int _tmp_4 = value.getAbActive() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final String _tmp_5 = __dateConverter.fromLocalDateTimeToString(value.getAdTimeIns());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        // The user ids for insert and change are bound as plain numbers, each next to its
        // timestamp.
        stmt.bindLong(10, value.getAnUserIns());
        final String _tmp_6 = __dateConverter.fromLocalDateTimeToString(value.getAdTimeChg());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        stmt.bindLong(12, value.getAnUserChg());
        // acName and acIdent are the only plain nullable strings, and each binds NULL when absent.
        if (value.getAcName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcName());
        }
        if (value.getAcIdent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcIdent());
        }
      }
    };
    this.__deletionAdapterOfSubjectCoFinancingRoom = new EntityDeletionOrUpdateAdapter<SubjectCoFinancingRoom>(__db) {
      @Override
      public String createQuery() {
        // A row is matched on anQld alone; every other field of the entity is ignored.
        return "DELETE FROM `tVT_SubjectCoFinancing` WHERE `anQld` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubjectCoFinancingRoom value) {
        stmt.bindLong(1, value.getAnQld());
      }
    };
    this.__updateAdapterOfSubjectCoFinancingRoom = new EntityDeletionOrUpdateAdapter<SubjectCoFinancingRoom>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint violation and undoes its changes. An entity
        // whose anQld matches no row updates nothing.
        return "UPDATE OR ABORT `tVT_SubjectCoFinancing` SET `anQld` = ?,`anSubjectQId` = ?,`anIdentQId` = ?,`anPercent` = ?,`anValue` = ?,`adValidFrom` = ?,`adValidTo` = ?,`abActive` = ?,`adTimeIns` = ?,`anUserIns` = ?,`adTimeChg` = ?,`anUserChg` = ?,`acName` = ?,`acIdent` = ? WHERE `anQld` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubjectCoFinancingRoom value) {
        // Placeholders 1 to 14 follow the SET list, in the same order and with the same
        // conversions as the insert binder.
        stmt.bindLong(1, value.getAnQld());
        stmt.bindLong(2, value.getAnSubjectQId());
        stmt.bindLong(3, value.getAnIdentQId());
        final Long _tmp = __dateConverter.toLong(value.getAnPercent());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toLong(value.getAnValue());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final String _tmp_2 = __dateConverter.fromLocalDateTimeToString(value.getAdValidFrom());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __dateConverter.fromLocalDateTimeToString(value.getAdValidTo());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final int _tmp_4 = value.getAbActive() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final String _tmp_5 = __dateConverter.fromLocalDateTimeToString(value.getAdTimeIns());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        stmt.bindLong(10, value.getAnUserIns());
        final String _tmp_6 = __dateConverter.fromLocalDateTimeToString(value.getAdTimeChg());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        stmt.bindLong(12, value.getAnUserChg());
        if (value.getAcName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcName());
        }
        if (value.getAcIdent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcIdent());
        }
        // The fifteenth placeholder is the WHERE key, so the row is found by its current anQld.
        // Because SET writes the same anQld, the key stays unchanged.
        stmt.bindLong(15, value.getAnQld());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so deleteAll removes every row in the table.
        final String _query = "DELETE FROM tVT_SubjectCoFinancing";
        return _query;
      }
    };
  }

  // No type converters have to be supplied at runtime for this DAO.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(List<SubjectCoFinancingRoom> users) {
    // All entities go in one transaction. A failure on any row skips setTransactionSuccessful, and
    // endTransaction rolls the whole batch back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubjectCoFinancingRoom.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs even on failure and commits only when the success flag is set.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction starts. It is given back
    // in finally, after endTransaction, whether or not the delete succeeds.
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
  public List<SubjectCoFinancingRoom> getAll() {
    // A fresh pooled query with no bound arguments, since every row is read.
    final String _sql = "SELECT * FROM tVT_SubjectCoFinancing";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The read runs synchronously on the caller's thread and must not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once per call; a missing column throws instead of misreading
      // a row.
      final int _cursorIndexOfAnQld = CursorUtil.getColumnIndexOrThrow(_cursor, "anQld");
      final int _cursorIndexOfAnSubjectQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anSubjectQId");
      final int _cursorIndexOfAnIdentQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anIdentQId");
      final int _cursorIndexOfAnPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "anPercent");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAdValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "adValidFrom");
      final int _cursorIndexOfAdValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "adValidTo");
      final int _cursorIndexOfAbActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abActive");
      final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
      final int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
      final int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
      final int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      // Sized to the row count so the list does not need to grow while it fills.
      final List<SubjectCoFinancingRoom> _result = new ArrayList<SubjectCoFinancingRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubjectCoFinancingRoom _item;
        final int _tmpAnQld;
        // Primitive columns are read straight into int with no NULL check, matching the way they
        // are bound without one.
        _tmpAnQld = _cursor.getInt(_cursorIndexOfAnQld);
        final int _tmpAnSubjectQId;
        _tmpAnSubjectQId = _cursor.getInt(_cursorIndexOfAnSubjectQId);
        final int _tmpAnIdentQId;
        _tmpAnIdentQId = _cursor.getInt(_cursorIndexOfAnIdentQId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnPercent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnPercent);
        }
        final BigDecimal _tmpAnPercent;
        // Reverses the bind: the integer column, or null, is handed to fromLong to rebuild the
        // BigDecimal.
        _tmpAnPercent = __dateConverter.fromLong(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnValue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnValue);
        }
        final BigDecimal _tmpAnValue;
        // anValue follows the same Long to BigDecimal path as anPercent.
        _tmpAnValue = __dateConverter.fromLong(_tmp_1);
        final LocalDateTime _tmpAdValidFrom;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdValidFrom)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
        }
        // Text timestamps go back through fromStringToLocalDateTime, and a NULL column passes null
        // to it.
        _tmpAdValidFrom = __dateConverter.fromStringToLocalDateTime(_tmp_2);
        final LocalDateTime _tmpAdValidTo;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdValidTo)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdValidTo);
        }
        _tmpAdValidTo = __dateConverter.fromStringToLocalDateTime(_tmp_3);
        final boolean _tmpAbActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAbActive);
        // Any nonzero value reads as true, so a stored 1 gives true and a stored 0 gives false.
        _tmpAbActive = _tmp_4 != 0;
        final LocalDateTime _tmpAdTimeIns;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAdTimeIns);
        }
        _tmpAdTimeIns = __dateConverter.fromStringToLocalDateTime(_tmp_5);
        final int _tmpAnUserIns;
        _tmpAnUserIns = _cursor.getInt(_cursorIndexOfAnUserIns);
        final LocalDateTime _tmpAdTimeChg;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAdTimeChg);
        }
        _tmpAdTimeChg = __dateConverter.fromStringToLocalDateTime(_tmp_6);
        final int _tmpAnUserChg;
        _tmpAnUserChg = _cursor.getInt(_cursorIndexOfAnUserChg);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        // The constructor is positional, and its fourteen arguments must stay in column order.
        _item = new SubjectCoFinancingRoom(_tmpAnQld,_tmpAnSubjectQId,_tmpAnIdentQId,_tmpAnPercent,_tmpAnValue,_tmpAdValidFrom,_tmpAdValidTo,_tmpAbActive,_tmpAdTimeIns,_tmpAnUserIns,_tmpAdTimeChg,_tmpAnUserChg,_tmpAcName,_tmpAcIdent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws. The query serves only
      // this call, so it is released at once.
      _cursor.close();
      _statement.release();
    }
  }
}
