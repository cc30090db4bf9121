/*
 * Stores and reads rows of the tVT_TreatmentWelneTroSerialno table through Room. The constructor
 * builds two statement adapters: one inserts or replaces a row, and one deletes a row matched on
 * five columns. The write methods hand entities to these adapters between beginTransaction,
 * setTransactionSuccessful and endTransaction. Each read method binds its arguments into a pooled
 * RoomSQLiteQuery and looks up the column indexes by name once. It then walks the cursor, turning
 * stored longs into BigDecimal quantities and stored text into a LocalDateTime due date. A single
 * RoomDataTypeConverters instance handles both directions, so reads go through the counterparts of
 * the converters that the insert used.
 */
package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;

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

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom;

/**
 * Data access for tVT_TreatmentWelneTroSerialno. Every write runs in its own transaction, and
 * every read maps all eight columns onto a fresh TreatmentWelneTroSerialNoRoom. A blocking
 * call made inside a suspending Room transaction fails at once instead of waiting.
 */
@SuppressWarnings("unchecked")
public final class TreatmentWelneTroSerialNoDao_TempDatabase_Impl implements TreatmentWelneTroSerialNoDao {

  /**
   * The database that both adapters and every query run against; the transactions opened on it by
   * the write methods cover the adapter statements.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and shared by insertAll, insertNoIndexBack and insert; its
   * statement replaces a conflicting row rather than failing.
   */
  private final EntityInsertionAdapter<TreatmentWelneTroSerialNoRoom> insertionAdapter;

  /**
   * Shared by the three delete methods; it is given only a DELETE statement, so it never updates a
   * row.
   */
  private final EntityDeletionOrUpdateAdapter<TreatmentWelneTroSerialNoRoom> deletionAdapter;

  /**
   * One converter instance serves the bind methods of both adapters and every read loop, mapping
   * BigDecimal to Long and LocalDateTime to String on the way in, and back again on the way out.
   */
  private final RoomDataTypeConverters roomDataTypeConverters = new RoomDataTypeConverters();

  /**
   * Both adapters are created with this same db, so their statements run inside the transactions
   * that the write methods open on it.
   */
  public TreatmentWelneTroSerialNoDao_TempDatabase_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<TreatmentWelneTroSerialNoRoom>(db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that collides with an existing row on a unique or
        // primary key makes SQLite delete the old row and write this one. Re-inserting an entry
        // with the same key therefore overwrites it instead of throwing. Placeholders follow the
        // column list, so bind must fill 1 to 8 in exactly this order.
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
        // anQty is held as a BigDecimal on the entity, but the Long that toLong returns is what
        // lands in column 6, and a null result stores NULL.
        final Long _tmpAnQty = roomDataTypeConverters.toLong(value.getAnQty());
        if (_tmpAnQty == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmpAnQty);
        }
        // The due date is stored as the converter's text. The delete statement compares this same
        // text, so a delete only finds the row if equal dates convert to identical strings.
        final String _tmp = roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // anOldQty goes through the same toLong conversion as anQty and into column 8.
        final Long _tmpAnOldQty = roomDataTypeConverters.toLong(value.getAnOldQty());
        if (_tmpAnOldQty == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmpAnOldQty);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TreatmentWelneTroSerialNoRoom>(db) {
      @Override
      public String createQuery() {
        // All five columns in the WHERE clause must match. If the entity's serial number or due
        // date no longer equals the stored value, no row is removed.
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
        // Uses the same converter call as the insert path, so the compared text is produced the
        // same way it was when the row was stored.
        final String _tmp = roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
  }

  /**
   * Writes the whole list in one transaction: if any insert throws, the rollback discards the rows
   * already written by this call. An empty list commits with no change. Because rows are replaced
   * one at a time, two entries with the same key in one list leave only the later one.
   */
  @Override
  public void insertAll(final ArrayList<TreatmentWelneTroSerialNoRoom> welneTro) {
    // Checked before beginTransaction, so the failure happens before any transaction is opened on
    // db.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(welneTro);
      // Success is marked only after the insert returns. An exception skips this line, and
      // endTransaction then rolls back.
      db.setTransactionSuccessful();
    } finally {
      // Runs on both the normal and the exception path, so the transaction started above is always
      // closed.
      db.endTransaction();
    }
  }

  /**
   * Same single-row write as insert, but through insert rather than insertAndReturnId, so the
   * caller gets no row id.
   */
  @Override
  public void insertNoIndexBack(final TreatmentWelneTroSerialNoRoom welneTroSerial) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(welneTroSerial);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns the value of insertAndReturnId, which is the row id of the row that was just written.
   */
  @Override
  public long insert(final TreatmentWelneTroSerialNoRoom welneTroSerialNoRoom) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(welneTroSerialNoRoom);
      // The id is held in _result while endTransaction runs in finally, and is returned only once
      // the transaction has closed.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Deletes every given entity by its five matching columns, all in one transaction. Called with
   * no arguments, it commits an empty transaction. The row count from handleMultiple is dropped,
   * so the caller cannot tell how many rows were removed.
   */
  @Override
  public void deleteTreatmentBillingSerialNo(
      final TreatmentWelneTroSerialNoRoom... treatmentBillingSerialNo) {
    // Same order as the insert methods: check, begin, delete, mark success, then end in finally.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapter.handleMultiple(treatmentBillingSerialNo);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Single-entity delete. An entity that matches no row is not an error; the transaction commits
   * with nothing removed.
   */
  @Override
  public void delete(final TreatmentWelneTroSerialNoRoom serialNo) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapter.handle(serialNo);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * List form of deleteTreatmentBillingSerialNo, with the same matching rule and one transaction
   * for the whole list.
   */
  @Override
  public void deleteList(final List<TreatmentWelneTroSerialNoRoom> serialNo) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapter.handleMultiple(serialNo);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns every row whose anSubNo equals the argument, or an empty list when none match.
   */
  @Override
  public List<TreatmentWelneTroSerialNoRoom> getAll(final int anSubNo) {
    // The WHERE clause fixes anSubNo, so every returned row has the same value and the ORDER BY
    // puts them in no particular order.
    final String _sql = "SELECT * FROM tVT_TreatmentWelneTroSerialno WHERE anSubNo = ? ORDER by anSubNo desc";
    // acquire hands out a pooled query sized for one argument. It goes back to the pool in
    // finally, so it must not be used after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anSubNo);
    db.assertNotSuspendingTransaction();
    // The blocking check runs after binding but before the cursor is opened, so a call from a
    // suspending transaction fails without touching the database.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Each index is looked up by name once, before the loop. The lookup throws if the result has
      // no such column, so a schema mismatch fails here rather than partway through the rows.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnSubNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anSubNo");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final int _cursorIndexOfAnOldQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anOldQty");
      // The list is pre-sized to the cursor's row count, so adding rows never has to grow it.
      final List<TreatmentWelneTroSerialNoRoom> _result = new ArrayList<TreatmentWelneTroSerialNoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentWelneTroSerialNoRoom _item;
        _item = new TreatmentWelneTroSerialNoRoom();
        final String _tmpAcKey;
        // Text columns are checked with isNull first, so a NULL cell becomes a Java null on the
        // entity rather than whatever getString would give.
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        // anNo and anSubNo are read as ints with no null check, matching the entity's primitive
        // int fields.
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
        // The Long stays null for a NULL cell, so fromLong receives null rather than 0.
        final Long _tmpAnQty;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmpAnQty = null;
        } else {
          _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
        }
        // fromLong rebuilds the BigDecimal from the stored long; this mirrors the toLong call in
        // the insertion adapter.
        final BigDecimal _tmpAnQty_1 = roomDataTypeConverters.fromLong(_tmpAnQty);
        _item.setAnQty(_tmpAnQty_1);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        // Turns the stored due-date text back into a LocalDateTime; a NULL cell hands null to the
        // converter.
        final LocalDateTime _tmpAdDateDue = roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdDateDue(_tmpAdDateDue);
        final Long _tmpAnOldQty;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmpAnOldQty = null;
        } else {
          _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        final BigDecimal _tmpAnOldQty_1 = roomDataTypeConverters.fromLong(_tmpAnOldQty);
        _item.setAnOldQty(_tmpAnOldQty_1);
        // Each row gets its own fresh entity, so changing one returned item never affects another.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both steps run even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose acKey equals the argument, with no ORDER BY, so SQLite decides the
   * order. A null acKey binds NULL, and acKey = NULL matches nothing, so the result is an empty
   * list even if rows with a null key exist.
   */
  @Override
  public List<TreatmentWelneTroSerialNoRoom> getAllByAcKey(final String acKey) {
    final String _sql = "SELECT * FROM tVT_TreatmentWelneTroSerialno WHERE acKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    db.assertNotSuspendingTransaction();
    // The assert sits after binding, just as in getAll, so the statement is acquired but no cursor
    // is opened when the check fails.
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
      // Pre-sized from getCount and filled by the same per-row mapping that getAll uses.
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
        final BigDecimal _tmpAnQty_1 = roomDataTypeConverters.fromLong(_tmpAnQty);
        _item.setAnQty(_tmpAnQty_1);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        final LocalDateTime _tmpAdDateDue = roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdDateDue(_tmpAdDateDue);
        final Long _tmpAnOldQty;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmpAnOldQty = null;
        } else {
          _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        final BigDecimal _tmpAnOldQty_1 = roomDataTypeConverters.fromLong(_tmpAnOldQty);
        _item.setAnOldQty(_tmpAnOldQty_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows for one acIdent whose anSubNo differs from the argument, highest anSubNo
   * first. For example, with acIdent "X", anSubNo 2 and stored anSubNo values 1, 2 and 3 for "X",
   * the result holds the row with 3, then the row with 1.
   */
  @Override
  public List<TreatmentWelneTroSerialNoRoom> getAllNotInAnSubNo(final String acIdent,
      final int anSubNo) {
    final String _sql = "SELECT * FROM tVT_TreatmentWelneTroSerialno WHERE acIdent = ? AND anSubNo <> ? ORDER by anSubNo desc";
    // Two placeholders, so acquire is asked for two bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    // The index is reset for each placeholder, so each bind lands on its own question mark in SQL
    // order: acIdent first, then anSubNo.
    _argIndex = 2;
    _statement.bindLong(_argIndex, anSubNo);
    db.assertNotSuspendingTransaction();
    // The cursor reads rows across all anNo values for this acIdent, since only anSubNo is
    // excluded.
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
        // The same NULL-to-null handling as anQty applies to anOldQty below.
        final BigDecimal _tmpAnQty_1 = roomDataTypeConverters.fromLong(_tmpAnQty);
        _item.setAnQty(_tmpAnQty_1);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        final LocalDateTime _tmpAdDateDue = roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdDateDue(_tmpAdDateDue);
        final Long _tmpAnOldQty;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmpAnOldQty = null;
        } else {
          _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        final BigDecimal _tmpAnOldQty_1 = roomDataTypeConverters.fromLong(_tmpAnOldQty);
        _item.setAnOldQty(_tmpAnOldQty_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows for one acIdent except the one whose anNo and anSubNo both equal the
   * arguments. With anNo 5 and anSubNo 2, rows (5,3) and (6,2) are kept, because each differs in
   * one part, while (5,2) is dropped.
   */
  @Override
  public List<TreatmentWelneTroSerialNoRoom> getAllNotInAnNoAnSubNo(final String acIdent,
      final int anNo, final int anSubNo) {
    // anNO is written in different case but still refers to column anNo, because SQLite column
    // names are case-insensitive. The OR makes the filter exclude only the exact pair.
    final String _sql = "SELECT * FROM tVT_TreatmentWelneTroSerialno WHERE acIdent = ? AND (anNO <> ? OR anSubNo <> ?) ORDER by anSubNo desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    // Placeholder 2 is anNo and placeholder 3 is anSubNo, matching the order in which they appear
    // in the SQL text.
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
        // Named _tmpAnNo1 so it does not shadow the method's anNo parameter.
        final int _tmpAnNo1;
        _tmpAnNo1 = _cursor.getInt(_cursorIndexOfAnNo);
        _item.setAnNo(_tmpAnNo1);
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
        final BigDecimal _tmpAnQty_1 = roomDataTypeConverters.fromLong(_tmpAnQty);
        _item.setAnQty(_tmpAnQty_1);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        final LocalDateTime _tmpAdDateDue = roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdDateDue(_tmpAdDateDue);
        final Long _tmpAnOldQty;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmpAnOldQty = null;
        } else {
          _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        final BigDecimal _tmpAnOldQty_1 = roomDataTypeConverters.fromLong(_tmpAnOldQty);
        _item.setAnOldQty(_tmpAnOldQty_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows that match all four arguments at once, with acIdent and acKey compared as
   * text. A null acIdent or acKey binds NULL, and the result is then always empty.
   */
  @Override
  public List<TreatmentWelneTroSerialNoRoom> getAllByAnNoAnSubNoAndAcKey(
      final String acIdent, final int anNo, final int anSubNo, final String acKey) {
    // In SQLite, == is an alternative spelling of =, so anSubNo == ? is a plain equality test.
    // Every returned row shares anNo and anSubNo, so the ORDER BY does not order them among
    // themselves.
    final String _sql = "SELECT * FROM tVT_TreatmentWelneTroSerialno WHERE acIdent = ? AND (anNO = ? AND anSubNo == ?) AND acKey = ? ORDER by anSubNo desc";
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
    // acKey is the fourth placeholder, after the two numbers, even though it is the last parameter
    // of the method.
    _argIndex = 4;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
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
        final int _tmpAnNo1;
        _tmpAnNo1 = _cursor.getInt(_cursorIndexOfAnNo);
        _item.setAnNo(_tmpAnNo1);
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
        final BigDecimal _tmpAnQty_1 = roomDataTypeConverters.fromLong(_tmpAnQty);
        _item.setAnQty(_tmpAnQty_1);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        final LocalDateTime _tmpAdDateDue = roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdDateDue(_tmpAdDateDue);
        final Long _tmpAnOldQty;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmpAnOldQty = null;
        } else {
          _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        final BigDecimal _tmpAnOldQty_1 = roomDataTypeConverters.fromLong(_tmpAnOldQty);
        _item.setAnOldQty(_tmpAnOldQty_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose anSubNo and anNo both equal the arguments, as a plain list built on the
   * calling thread. The parameters run anSubNo first, then anNo, which is the reverse of
   * getAllNotInAnNoAnSubNo.
   */
  @Override
  public List<TreatmentWelneTroSerialNoRoom> getAllBillingSerialByAnSubNoAndAnNoNoLiveData(
      final int anSubNo, final int anNo) {
    final String _sql = "SELECT * FROM tVT_TreatmentWelneTroSerialno WHERE anSubNo = ? and anNo=? ORDER by anSubNo desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // anSubNo fills placeholder 1 and anNo fills placeholder 2, matching the order of the WHERE
    // clause.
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
        final int _tmpAnNo1;
        _tmpAnNo1 = _cursor.getInt(_cursorIndexOfAnNo);
        _item.setAnNo(_tmpAnNo1);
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
        final BigDecimal _tmpAnQty_1 = roomDataTypeConverters.fromLong(_tmpAnQty);
        _item.setAnQty(_tmpAnQty_1);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        final LocalDateTime _tmpAdDateDue = roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdDateDue(_tmpAdDateDue);
        final Long _tmpAnOldQty;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmpAnOldQty = null;
        } else {
          _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        final BigDecimal _tmpAnOldQty_1 = roomDataTypeConverters.fromLong(_tmpAnOldQty);
        _item.setAnOldQty(_tmpAnOldQty_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tells Room which converter instances must be supplied from outside. The list is empty because
   * this class creates its own RoomDataTypeConverters with new.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
