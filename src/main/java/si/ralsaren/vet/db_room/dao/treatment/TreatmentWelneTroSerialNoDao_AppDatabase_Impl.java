/*
 * Stores and reads rows of the table tVT_TreatmentWelneTroSerialno through the Room database
 * passed to the constructor. The constructor builds two reusable adapters. One writes all eight
 * columns with INSERT OR REPLACE, and the other deletes rows that match five columns. Each write
 * method wraps a single adapter call in a transaction that commits only if the call returns
 * normally. The six read methods differ only in their WHERE clause and arguments: each acquires a
 * pooled query, binds arguments by position, walks the cursor and copies every column into a new
 * entity. BigDecimal quantities are stored as Long and the LocalDateTime due date as String
 * through one shared converter instance, and the reverse converter methods turn them back on read.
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
 * Data access for tVT_TreatmentWelneTroSerialno. Each write runs in its own transaction; each
 * read runs one query and maps every row to a new TreatmentWelneTroSerialNoRoom.
 */
@SuppressWarnings({"unchecked", "deprecation", "UnusedReturnValue"})
public final class TreatmentWelneTroSerialNoDao_AppDatabase_Impl implements TreatmentWelneTroSerialNoDao {
  // The database every statement runs against. Its transaction calls frame each write, and its
  // query path serves each read.
  private final RoomDatabase __db;

  // Created once in the constructor and reused for every insert. It takes its SQL from createQuery
  // and fills the placeholders through bind for each entity it is given.
  private final EntityInsertionAdapter<TreatmentWelneTroSerialNoRoom> __insertionAdapterOfTreatmentWelneTroSerialNoRoom;

  // One converter object shared by both adapters and by all read methods. Writing and reading
  // anQty, anOldQty and adDateDue therefore go through the same instance.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // This adapter is only given a DELETE statement, so it is used for removals alone, both single
  // and batch.
  private final EntityDeletionOrUpdateAdapter<TreatmentWelneTroSerialNoRoom> __deletionAdapterOfTreatmentWelneTroSerialNoRoom;

  // Both adapters are created against the same database object that the DAO keeps in __db, so
  // writes and reads share one connection source.
  public TreatmentWelneTroSerialNoDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentWelneTroSerialNoRoom = new EntityInsertionAdapter<TreatmentWelneTroSerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 8 in bind below. A row that conflicts
        // with an existing row on a unique or primary key constraint replaces that row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `tVT_TreatmentWelneTroSerialno` (`acKey`,`anNo`,`anSubNo`,`acIdent`,`acSerialNo`,`anQty`,`adDateDue`,`anOldQty`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentWelneTroSerialNoRoom value) {
        // The string fields may be null. A null value binds SQL NULL, so bindString is never given
        // null.
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        // anNo and anSubNo are primitive ints on the entity, so they are bound directly with no
        // null branch.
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
        final Long _tmp;
        // The BigDecimal quantity is written as the Long the converter returns. If the converter
        // returns null, position 6 gets NULL.
        _tmp = __roomDataTypeConverters.toLong(value.getAnQty());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final String _tmp_1;
        // The due date is stored in the converter's String form. The delete query below compares
        // adDateDue against a value produced by the same conversion, so both sides have to use
        // this method for a row to match.
        _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final Long _tmp_2;
        // anOldQty follows the same Long path as anQty and takes the last position, 8.
        _tmp_2 = __roomDataTypeConverters.toLong(value.getAnOldQty());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfTreatmentWelneTroSerialNoRoom = new EntityDeletionOrUpdateAdapter<TreatmentWelneTroSerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when all five columns equal the entity's values. SQL = never
        // matches NULL, so an entity whose acKey, acSerialNo or adDateDue is null, or converts to
        // null, deletes no row.
        return "DELETE FROM `tVT_TreatmentWelneTroSerialno` WHERE `acKey` = ? AND `acSerialNo` = ? AND `anNo` = ? AND `anSubNo` = ? AND `adDateDue` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentWelneTroSerialNoRoom value) {
        // Positions follow this WHERE clause, not the insert column order. For example, acKey
        // "K1", serial "S9", anNo 5 and anSubNo 2 bind as 1="K1", 2="S9", 3=5 and 4=2, and the
        // converted date goes to position 5.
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
        final String _tmp;
        _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
  }

  // Writes the whole list in one transaction, so if any entity fails, every row inserted by this
  // call is rolled back. Nothing is returned, so callers get no row ids.
  @Override
  public void insertAll(final ArrayList<TreatmentWelneTroSerialNoRoom> welneTro) {
    // Room check that this blocking call is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentWelneTroSerialNoRoom.insert(welneTro);
      // Marking success before endTransaction is what makes the commit happen. If insert throws,
      // this line is skipped and endTransaction in finally rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same write as insert, but the row id is not read or returned.
  @Override
  public void insertNoIndexBack(final TreatmentWelneTroSerialNoRoom welneTroSerial) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentWelneTroSerialNoRoom.insert(welneTroSerial);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id the adapter reports for the inserted row. The id is obtained inside the
  // transaction, before the commit.
  @Override
  public long insert(final TreatmentWelneTroSerialNoRoom welneTroSerialNoRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTreatmentWelneTroSerialNoRoom.insertAndReturnId(welneTroSerialNoRoom);
      __db.setTransactionSuccessful();
      // The return happens after the success mark. The finally block still runs endTransaction, so
      // the row is committed before the caller sees the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each given entity by its five key columns inside one transaction. The adapter's count
  // of removed rows is dropped, and an empty array commits without changing anything.
  @Override
  public void deleteTreatmentBillingSerialNo(
      final TreatmentWelneTroSerialNoRoom... treatmentBillingSerialNo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per entity. If any one throws, the earlier
      // deletes in this call are rolled back as well.
      __deletionAdapterOfTreatmentWelneTroSerialNoRoom.handleMultiple(treatmentBillingSerialNo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the rows that match this one entity's five columns. Finding no matching row is not an
  // error and leaves the table unchanged.
  @Override
  public void delete(final TreatmentWelneTroSerialNoRoom serialNo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTreatmentWelneTroSerialNoRoom.handle(serialNo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List version of the varargs delete, with the same all-or-nothing transaction around the whole
  // batch.
  @Override
  public void deleteList(final List<TreatmentWelneTroSerialNoRoom> serialNo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTreatmentWelneTroSerialNoRoom.handleMultiple(serialNo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row whose anSubNo equals the argument, whatever its anNo, acKey or acIdent. When
  // nothing matches, the result is an empty list, never null.
  @Override
  public List<TreatmentWelneTroSerialNoRoom> getAll(final int anSubNo) {
    final String _sql = "SELECT * FROM tVT_TreatmentWelneTroSerialno WHERE anSubNo = ? ORDER by anSubNo desc";
    // Takes a pooled statement sized for one argument. It must be handed back with release, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders are numbered from 1, so the only argument goes to index 1.
    _statement.bindLong(_argIndex, anSubNo);
    __db.assertNotSuspendingTransaction();
    // The read runs without a transaction of its own. false asks for the cursor as is, not a copy,
    // and null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, rather than for every row. If a
      // column is missing, this throws before any row is read.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnSubNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anSubNo");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final int _cursorIndexOfAnOldQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anOldQty");
      // The list's capacity is set to the cursor's row count, so it does not need to grow while
      // filling.
      final List<TreatmentWelneTroSerialNoRoom> _result = new ArrayList<TreatmentWelneTroSerialNoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentWelneTroSerialNoRoom _item;
        _item = new TreatmentWelneTroSerialNoRoom();
        final String _tmpAcKey;
        // Text columns are checked for NULL first, so a missing value stays null on the entity.
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        // The int columns are read with no NULL check, which matches their primitive type on the
        // entity.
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        final BigDecimal _tmpAnQty;
        // fromLong is called even when the column is NULL, so the converter decides what a missing
        // quantity becomes on the entity.
        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
        _item.setAnQty(_tmpAnQty);
        final LocalDateTime _tmpAdDateDue;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        // The stored String goes through the reverse of the conversion used by the insert adapter.
        // As with the quantities, the converter also receives null when the column is empty.
        _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setAdDateDue(_tmpAdDateDue);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        final BigDecimal _tmpAnOldQty;
        _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_2);
        _item.setAnOldQty(_tmpAnOldQty);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally frees both even if mapping
      // a row throws part way through.
      _cursor.close();
      _statement.release();
    }
  }

  // Matches rows by acKey alone, with no ORDER BY, so the row order is whatever SQLite returns. A
  // null acKey binds NULL, and acKey = NULL matches no row, so the list comes back empty.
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookup and per-row mapping below are the same as in getAll. Only the WHERE
      // clause and the bound argument differ.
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        final BigDecimal _tmpAnQty;
        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
        _item.setAnQty(_tmpAnQty);
        final LocalDateTime _tmpAdDateDue;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setAdDateDue(_tmpAdDateDue);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        final BigDecimal _tmpAnOldQty;
        _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_2);
        _item.setAnOldQty(_tmpAnOldQty);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows for one acIdent whose anSubNo differs from the argument, highest anSubNo
  // first. For example, with anSubNo 3, stored rows at 5, 3 and 2 come back as 5 then 2. A null
  // acIdent matches nothing.
  @Override
  public List<TreatmentWelneTroSerialNoRoom> getAllNotInAnSubNo(final String acIdent,
      final int anSubNo) {
    final String _sql = "SELECT * FROM tVT_TreatmentWelneTroSerialno WHERE acIdent = ? AND anSubNo <> ? ORDER by anSubNo desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    // Positions follow the placeholders: acIdent goes to 1 and anSubNo to 2. Swapping them would
    // compare the int with acIdent.
    _argIndex = 2;
    _statement.bindLong(_argIndex, anSubNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Mapping is the same as in getAll, so every returned entity carries all eight columns.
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        final BigDecimal _tmpAnQty;
        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
        _item.setAnQty(_tmpAnQty);
        final LocalDateTime _tmpAdDateDue;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setAdDateDue(_tmpAdDateDue);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        final BigDecimal _tmpAnOldQty;
        _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_2);
        _item.setAnOldQty(_tmpAnOldQty);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is returned here, after the cursor is closed, on both the success and
      // exception paths.
      _statement.release();
    }
  }

  // Keeps the rows for acIdent except those where both anNo and anSubNo equal the arguments. For
  // example, with anNo 10 and anSubNo 2, row (10, 2) is left out, while (10, 3) and (11, 2) are
  // kept.
  @Override
  public List<TreatmentWelneTroSerialNoRoom> getAllNotInAnNoAnSubNo(final String acIdent,
      final int anNo, final int anSubNo) {
    // SQLite column names are case-insensitive, so anNO here refers to the anNo column. The OR
    // inside the parentheses is what lets a row through when just one of the two numbers differs.
    final String _sql = "SELECT * FROM tVT_TreatmentWelneTroSerialno WHERE acIdent = ? AND (anNO <> ? OR anSubNo <> ?) ORDER by anSubNo desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    // anNo goes to position 2 and anSubNo to 3, in the order the placeholders appear inside the
    // parentheses.
    _argIndex = 2;
    _statement.bindLong(_argIndex, anNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, anSubNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Same column lookup and row mapping as in the other reads. The result is ordered by anSubNo
    // descending.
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        final BigDecimal _tmpAnQty;
        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
        _item.setAnQty(_tmpAnQty);
        final LocalDateTime _tmpAdDateDue;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setAdDateDue(_tmpAdDateDue);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        final BigDecimal _tmpAnOldQty;
        _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_2);
        _item.setAnOldQty(_tmpAnOldQty);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Narrows the result to rows where acIdent, anNo, anSubNo and acKey all match. == is SQLite's
  // equality operator and means the same as = here. A null acIdent or acKey gives an empty list.
  @Override
  public List<TreatmentWelneTroSerialNoRoom> getAllByAnNoAnSubNoAndAcKey(
      final String acIdent, final int anNo, final int anSubNo, final String acKey) {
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
    // acKey binds last, at position 4, because its placeholder sits at the end of the WHERE
    // clause, after the two numbers.
    _argIndex = 4;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Each row is copied into a fresh entity, so changing a returned object does not touch the
    // table until it is written back through insert.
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        final BigDecimal _tmpAnQty;
        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
        _item.setAnQty(_tmpAnQty);
        final LocalDateTime _tmpAdDateDue;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setAdDateDue(_tmpAdDateDue);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        final BigDecimal _tmpAnOldQty;
        _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_2);
        _item.setAnOldQty(_tmpAnOldQty);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same filter as getAll with an extra anNo match, and returns a plain list read once at
  // the time of the call. For example, anSubNo 2 with anNo 7 returns only the rows stored with
  // both of those values.
  @Override
  public List<TreatmentWelneTroSerialNoRoom> getAllBillingSerialByAnSubNoAndAnNoNoLiveData(
      final int anSubNo, final int anNo) {
    final String _sql = "SELECT * FROM tVT_TreatmentWelneTroSerialno WHERE anSubNo = ? and anNo=? ORDER by anSubNo desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // anSubNo goes to position 1 and anNo to 2, the reverse of how the column names appear in the
    // method name's parameter order elsewhere.
    _statement.bindLong(_argIndex, anSubNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, anNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // The cursor is read forward once. All eight columns are mapped the same way as in the other
    // read methods.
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        final BigDecimal _tmpAnQty;
        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
        _item.setAnQty(_tmpAnQty);
        final LocalDateTime _tmpAdDateDue;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setAdDateDue(_tmpAdDateDue);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        final BigDecimal _tmpAnOldQty;
        _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_2);
        _item.setAnOldQty(_tmpAnOldQty);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes. The converter this DAO uses is created directly in the
  // __roomDataTypeConverters field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
