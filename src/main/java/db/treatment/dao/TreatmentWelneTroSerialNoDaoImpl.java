/*
 * Reads, inserts and deletes rows of tVT_TreatmentWelneTroSerialno through Room for
 * TreatmentWelneTroSerialNoDao. The constructor builds one insertion adapter and one deletion
 * adapter, and both pass anQty, anOldQty and adDateDue through __dateConverter when binding. The
 * four find methods reverse those conversions when reading. Each find method binds its arguments
 * to a pooled RoomSQLiteQuery and resolves column indexes once. It then fills a list from the
 * cursor and closes the cursor and releases the query in a finally block. The insert and delete
 * methods each wrap a single adapter call in their own transaction.
 */
package db.treatment.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * Access to tVT_TreatmentWelneTroSerialno. Reads build a new entity per row, and every write
 * or delete runs between beginTransaction() and endTransaction().
 */
public final class TreatmentWelneTroSerialNoDaoImpl implements TreatmentWelneTroSerialNoDao {
  /**
   * Database the adapters are built on and the source of every cursor and transaction used here.
   */
  private final RoomDatabase db;

  /**
   * Compiled once in the constructor; insert(), insertList() and insertAndGetId() all share it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTreatmentWelneTroSerialNoRoom;

  /**
   * Shared by delete(), deleteMany() and deleteList(); it matches rows on five columns, not on the
   * full entity.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTreatmentWelneTroSerialNoRoom;

  /**
   * Used in both directions: toLong() and fromLocalDateTimeToString() when binding, and fromLong()
   * and fromStringToLocalDateTime() when reading rows back.
   */
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  public TreatmentWelneTroSerialNoDaoImpl(RoomDatabase __db) {
    this.db = __db;
    // Rows are written with all eight columns, and OR REPLACE lets a row that clashes with an
    // existing one on a uniqueness constraint replace it instead of failing.
    this.__insertionAdapterOfTreatmentWelneTroSerialNoRoom = new EntityInsertionAdapter<TreatmentWelneTroSerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tVT_TreatmentWelneTroSerialno` (`acKey`,`anNo`,`anSubNo`,`acIdent`,`acSerialNo`,`anQty`,`adDateDue`,`anOldQty`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentWelneTroSerialNoRoom value) {
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        stmt.bindLong(2, value.getAnNo());
        stmt.bindLong(3, value.getAnSubNo());
        if (value.getAcIdent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcIdent());
        }
        if (value.getAcSerialNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcSerialNo());
        }
        final Long _tmp = __dateConverter.toLong(value.getAnQty());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // adDateDue is stored as the text that fromLocalDateTimeToString() returns. The delete
        // adapter compares against the same text, so a change to this conversion stops deletes
        // from matching rows already stored.
        final String _tmp_1 = __dateConverter.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.toLong(value.getAnOldQty());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
      }
    };
    // A row is removed only when acKey, acSerialNo, anNo, anSubNo and adDateDue all equal the
    // entity's values; anQty, anOldQty and acIdent play no part.
    this.__deletionAdapterOfTreatmentWelneTroSerialNoRoom = new EntityDeletionOrUpdateAdapter<TreatmentWelneTroSerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tVT_TreatmentWelneTroSerialno` WHERE `acKey` = ? AND `acSerialNo` = ? AND `anNo` = ? AND `anSubNo` = ? AND `adDateDue` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentWelneTroSerialNoRoom value) {
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        if (value.getAcSerialNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcSerialNo());
        }
        stmt.bindLong(3, value.getAnNo());
        stmt.bindLong(4, value.getAnSubNo());
        final String _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
  }

  // No extra type converters are required by this DAO.
  public static List<Class<?>> emptyClassList() {
    // Collections.emptyList() gives an immutable list, and adding to it throws
    // UnsupportedOperationException.
    return Collections.emptyList();
  }

  /**
   * All elements are inserted inside one transaction, so a failure on any element rolls back those
   * already written in this call.
   */
  @Override
  public void insertList(final ArrayList<TreatmentWelneTroSerialNoRoom> data) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentWelneTroSerialNoRoom.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Each element is deleted by its own five-column match inside a single transaction. An element
   * that matches no row is passed over without error, and an exception rolls back the whole batch.
   */
  @Override
  public void deleteList(final List<TreatmentWelneTroSerialNoRoom> serialno) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfTreatmentWelneTroSerialNoRoom.handleMultiple(serialno);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns rows whose acIdent, anNo, anSubNo and acKey all equal the arguments. A null acIdent or
   * acKey binds NULL, which "=" never matches, so the list comes back empty.
   */
  @Override
  public List<TreatmentWelneTroSerialNoRoom> findByKeys(final String acIdent, final int anNo,
      final int anSubNo, final String acKey) {
    // SQLite compares column names without regard to case and accepts "==" as "=", so anNO and
    // "anSubNo == ?" test the anNo and anSubNo columns like the other conditions.
    final String _sql = "SELECT * FROM tVT_TreatmentWelneTroSerialno WHERE acIdent = ? AND (anNO = ? AND anSubNo == ?) AND acKey = ? ORDER by anSubNo desc";
    // The 4 is the number of placeholders in _sql; the pooled query goes back through release() in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, anNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, anSubNo);
    _argIndex = 4;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop. getColumnIndexOrThrow() throws if the
      // result lacks a column, and the finally block still closes the cursor and releases the
      // query.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnSubNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anSubNo");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final int _cursorIndexOfAnOldQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anOldQty");
      // getCount() only sizes the list up front; rows are added in cursor order, which the SQL
      // sorts by anSubNo descending.
      final List<TreatmentWelneTroSerialNoRoom> _result = new ArrayList<TreatmentWelneTroSerialNoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentWelneTroSerialNoRoom _item;
        _item = new TreatmentWelneTroSerialNoRoom();
        final String _tmpAcKey;
        // String columns are checked with isNull() first, so a NULL stays null on the entity
        // instead of being read by getString().
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        // anNo and anSubNo are read with getInt() and no null check, matching the primitive
        // bindLong() used when they are written.
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _item.setAnNo(_tmpAnNo);
        final int _tmpAnSubNo;
        _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
        _item.setAnSubNo(_tmpAnSubNo);
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _item.setAcIdent(_tmpAcIdent);
        final String _tmpAcSerialNo;
        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
          _tmpAcSerialNo = null;
        } else {
          _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
        }
        _item.setAcSerialNo(_tmpAcSerialNo);
        final Long _tmpAnQty;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmpAnQty = null;
        } else {
          _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
        }
        // The stored Long goes back through fromLong(), the reverse of the toLong() used when
        // binding, and a NULL column reaches the converter as null.
        _item.setAnQty(__dateConverter.fromLong(_tmpAnQty));
        final String _tmpAdDateDue;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmpAdDateDue = null;
        } else {
          _tmpAdDateDue = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        // adDateDue is parsed back from the stored text by fromStringToLocalDateTime(), the
        // reverse of the conversion both adapters use.
        _item.setAdDateDue(__dateConverter.fromStringToLocalDateTime(_tmpAdDateDue));
        final Long _tmpAnOldQty;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmpAnOldQty = null;
        } else {
          _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        _item.setAnOldQty(__dateConverter.fromLong(_tmpAnOldQty));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with the given acIdent whose anSubNo differs from the argument, across all
   * anNo values. With anSubNo=2 and stored anSubNo values 1, 2 and 3, the rows with 3 and then 1
   * come back and every row with 2 is left out.
   */
  @Override
  public List<TreatmentWelneTroSerialNoRoom> findOthersByIdent(final String acIdent,
      final int anSubNo) {
    final String _sql = "SELECT * FROM tVT_TreatmentWelneTroSerialno WHERE acIdent = ? AND anSubNo <> ? ORDER by anSubNo desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, anSubNo);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnSubNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anSubNo");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final int _cursorIndexOfAnOldQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anOldQty");
      // The mapping loop below matches the one in findByKeys column for column, so a change to the
      // entity's columns must be made in all four find methods.
      final List<TreatmentWelneTroSerialNoRoom> _result = new ArrayList<TreatmentWelneTroSerialNoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentWelneTroSerialNoRoom _item;
        _item = new TreatmentWelneTroSerialNoRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _item.setAnNo(_tmpAnNo);
        final int _tmpAnSubNo;
        _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
        _item.setAnSubNo(_tmpAnSubNo);
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _item.setAcIdent(_tmpAcIdent);
        final String _tmpAcSerialNo;
        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
          _tmpAcSerialNo = null;
        } else {
          _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
        }
        _item.setAcSerialNo(_tmpAcSerialNo);
        final Long _tmpAnQty;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmpAnQty = null;
        } else {
          _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
        }
        _item.setAnQty(__dateConverter.fromLong(_tmpAnQty));
        final String _tmpAdDateDue;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmpAdDateDue = null;
        } else {
          _tmpAdDateDue = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        _item.setAdDateDue(__dateConverter.fromStringToLocalDateTime(_tmpAdDateDue));
        final Long _tmpAnOldQty;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmpAnOldQty = null;
        } else {
          _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        _item.setAnOldQty(__dateConverter.fromLong(_tmpAnOldQty));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one entity in its own transaction; a uniqueness clash is settled by the OR REPLACE in
   * the adapter's SQL rather than by an exception.
   */
  @Override
  public void insert(final TreatmentWelneTroSerialNoRoom serialno) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentWelneTroSerialNoRoom.insert(serialno);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns the SQLite row id that insertAndReturnId() reports for the row just written.
   */
  @Override
  public long insertAndGetId(final TreatmentWelneTroSerialNoRoom serialno) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The id is returned only if the insert did not throw. In that case setTransactionSuccessful() has already been
      // reached.
      long _result = __insertionAdapterOfTreatmentWelneTroSerialNoRoom.insertAndReturnId(serialno);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The arguments come in the order anSubNo then anNo, and placeholder 1 gets anSubNo to match the
   * SQL. acIdent and acKey are not filtered, so rows for every ident under that anNo and anSubNo
   * pair are returned.
   */
  @Override
  public List<TreatmentWelneTroSerialNoRoom> findBySubNoAndNo(final int anSubNo,
      final int anNo) {
    final String _sql = "SELECT * FROM tVT_TreatmentWelneTroSerialno WHERE anSubNo = ? and anNo=? ORDER by anSubNo desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anSubNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, anNo);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnSubNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anSubNo");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final int _cursorIndexOfAnOldQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anOldQty");
      final List<TreatmentWelneTroSerialNoRoom> _result = new ArrayList<TreatmentWelneTroSerialNoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentWelneTroSerialNoRoom _item;
        _item = new TreatmentWelneTroSerialNoRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _item.setAnNo(_tmpAnNo);
        final int _tmpAnSubNo;
        _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
        _item.setAnSubNo(_tmpAnSubNo);
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _item.setAcIdent(_tmpAcIdent);
        final String _tmpAcSerialNo;
        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
          _tmpAcSerialNo = null;
        } else {
          _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
        }
        _item.setAcSerialNo(_tmpAcSerialNo);
        final Long _tmpAnQty;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmpAnQty = null;
        } else {
          _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
        }
        _item.setAnQty(__dateConverter.fromLong(_tmpAnQty));
        final String _tmpAdDateDue;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmpAdDateDue = null;
        } else {
          _tmpAdDateDue = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        _item.setAdDateDue(__dateConverter.fromStringToLocalDateTime(_tmpAdDateDue));
        final Long _tmpAnOldQty;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmpAnOldQty = null;
        } else {
          _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        _item.setAnOldQty(__dateConverter.fromLong(_tmpAnOldQty));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes the rows matching the entity's five key columns inside one transaction; the row count
   * from handle() is not passed on.
   */
  @Override
  public void delete(final TreatmentWelneTroSerialNoRoom serialno) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfTreatmentWelneTroSerialNoRoom.handle(serialno);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Leaves out only the rows whose anNo and anSubNo both equal the arguments. With anNo=5 and
   * anSubNo=2, a row (5,2) is excluded while (5,3) and (6,2) are returned, because the OR needs
   * just one of the two to differ.
   */
  @Override
  public List<TreatmentWelneTroSerialNoRoom> findOtherByIdent(final String acIdent,
      final int anNo, final int anSubNo) {
    final String _sql = "SELECT * FROM tVT_TreatmentWelneTroSerialno WHERE acIdent = ? AND (anNO <> ? OR anSubNo <> ?) ORDER by anSubNo desc";
    // Three placeholders: acIdent, then anNo, then anSubNo, bound in that order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, anNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, anSubNo);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnSubNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anSubNo");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final int _cursorIndexOfAnOldQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anOldQty");
      final List<TreatmentWelneTroSerialNoRoom> _result = new ArrayList<TreatmentWelneTroSerialNoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentWelneTroSerialNoRoom _item;
        _item = new TreatmentWelneTroSerialNoRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _item.setAnNo(_tmpAnNo);
        final int _tmpAnSubNo;
        _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
        _item.setAnSubNo(_tmpAnSubNo);
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _item.setAcIdent(_tmpAcIdent);
        final String _tmpAcSerialNo;
        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
          _tmpAcSerialNo = null;
        } else {
          _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
        }
        _item.setAcSerialNo(_tmpAcSerialNo);
        final Long _tmpAnQty;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmpAnQty = null;
        } else {
          _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
        }
        _item.setAnQty(__dateConverter.fromLong(_tmpAnQty));
        final String _tmpAdDateDue;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmpAdDateDue = null;
        } else {
          _tmpAdDateDue = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        _item.setAdDateDue(__dateConverter.fromStringToLocalDateTime(_tmpAdDateDue));
        final Long _tmpAnOldQty;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmpAnOldQty = null;
        } else {
          _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        _item.setAnOldQty(__dateConverter.fromLong(_tmpAnOldQty));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Varargs form of deleteList: the array goes to handleMultiple() as it is, and a call with no
   * arguments opens and commits a transaction that deletes nothing.
   */
  @Override
  public void deleteMany(final TreatmentWelneTroSerialNoRoom... serialno) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfTreatmentWelneTroSerialNoRoom.handleMultiple(serialno);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
