/*
 * Persists and queries rows of tVT_TreatmentWelneTroSerialno through a Room database. The
 * constructor builds two statement adapters, one to insert and one to delete. Both adapters share
 * one converter for the two quantity columns and the due date. The insert, insertList and delete
 * methods hand entities to those adapters inside a transaction. Each of the four finders binds its
 * arguments into a pooled query, walks the cursor, and closes the cursor and releases the
 * statement before returning.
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

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom;

/**
 * Room DAO for tVT_TreatmentWelneTroSerialno. Writes run inside their own transaction. Reads
 * map every column of SELECT * into a new TreatmentWelneTroSerialNoRoom per row.
 */
@SuppressWarnings("unchecked")
public final class TreatmentWelneTroSerialNoDaoImpl2 implements TreatmentWelneTroSerialNoDao {
  /**
   * The one database handle that both adapters are built against and that every method opens
   * transactions and cursors on.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose statement uses OR REPLACE, so a row that clashes with an existing one on
   * a unique constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<TreatmentWelneTroSerialNoRoom> __insertionAdapterOfTreatmentWelneTroSerialNoRoom;

  /**
   * Delete adapter that matches a stored row on five columns: acKey, acSerialNo, anNo, anSubNo and
   * adDateDue. anQty and anOldQty play no part, so an entity whose quantities were edited still
   * deletes its stored row.
   */
  private final EntityDeletionOrUpdateAdapter<TreatmentWelneTroSerialNoRoom> __deletionAdapterOfTreatmentWelneTroSerialNoRoom;

  /**
   * The same instance writes and reads anQty, anOldQty and adDateDue. toLong/fromLong and
   * fromLocalDateTimeToString/fromStringToLocalDateTime must therefore stay inverse pairs, or a
   * row read back differs from the one written.
   */
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  public TreatmentWelneTroSerialNoDaoImpl2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentWelneTroSerialNoRoom = new EntityInsertionAdapter<TreatmentWelneTroSerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order fixes the bind indexes below: 1 acKey, 2 anNo, 3 anSubNo, 4 acIdent, 5
        // acSerialNo, 6 anQty, 7 adDateDue, 8 anOldQty. Adding or moving a column means changing
        // both lists together.
        return "INSERT OR REPLACE INTO `tVT_TreatmentWelneTroSerialno` (`acKey`,`anNo`,`anSubNo`,`acIdent`,`acSerialNo`,`anQty`,`adDateDue`,`anOldQty`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentWelneTroSerialNoRoom value) {
        // Each nullable text column is split into bindNull and bindString because bindString does
        // not accept null.
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        // anNo and anSubNo are bound with bindLong and no null branch, so these two columns are
        // never written as NULL.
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
        // Quantities are stored as integers produced by toLong. When the converter returns null,
        // the column gets SQL NULL.
        final Long _tmp = __dateConverter.toLong(value.getAnQty());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // The due date is stored as the text produced by fromLocalDateTimeToString. The delete
        // adapter builds its match value the same way.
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
    this.__deletionAdapterOfTreatmentWelneTroSerialNoRoom = new EntityDeletionOrUpdateAdapter<TreatmentWelneTroSerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        // This placeholder order differs from the insert one (acKey, acSerialNo, anNo, anSubNo,
        // adDateDue), and the bind method below must follow it index by index.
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
        // The date goes through the same converter call as on insert, so the bound text equals the
        // stored text for the equality test in WHERE.
        final String _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
  }

  /**
   * The list is empty: the database supplies no converter to this DAO, because the field above
   * creates its own.
   */
  public static List getRequiredConverters() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insert(TreatmentWelneTroSerialNoRoom treatmentWelneTroSerialNo) {
    // Room's guard that the caller is not inside a suspending transaction. It runs before any
    // blocking work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the write back.
      __insertionAdapterOfTreatmentWelneTroSerialNoRoom.insert(treatmentWelneTroSerialNo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAndGetId(TreatmentWelneTroSerialNoRoom treatmentWelneTroSerialNo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id comes from the adapter's insertAndReturnId. It is captured before success is
      // marked, but reaches the caller only after finally has ended the transaction.
      long _result = __insertionAdapterOfTreatmentWelneTroSerialNoRoom.insertAndReturnId(treatmentWelneTroSerialNo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(ArrayList<TreatmentWelneTroSerialNoRoom> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. If the third of five entities fails, the first two
      // are rolled back as well. An empty list commits nothing.
      __insertionAdapterOfTreatmentWelneTroSerialNoRoom.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }


  @Override
  public void delete(TreatmentWelneTroSerialNoRoom object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is dropped, so deleting an entity that matches
      // no stored row completes without error.
      __deletionAdapterOfTreatmentWelneTroSerialNoRoom.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(TreatmentWelneTroSerialNoRoom... getTreatmentWelneTroSerialNo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per element inside this single transaction.
      // Calling with no arguments commits an empty transaction.
      __deletionAdapterOfTreatmentWelneTroSerialNoRoom.handleMultiple(getTreatmentWelneTroSerialNo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(List<TreatmentWelneTroSerialNoRoom> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as deleteMany, but takes a List. A failure on any element undoes the deletes already
      // made for earlier ones.
      __deletionAdapterOfTreatmentWelneTroSerialNoRoom.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TreatmentWelneTroSerialNoRoom> findByKeys(String acIdent, int anNo, int anSubNo,
      String acKey) {
    // SQLite compares column names without regard to case, so anNO refers to the anNo column, and
    // == means the same as =. The four placeholders are acIdent, anNo, anSubNo and acKey, in that
    // order.
    final String _sql = "SELECT * FROM tVT_TreatmentWelneTroSerialno WHERE acIdent = ? AND (anNO = ? AND anSubNo == ?) AND acKey = ? ORDER by anSubNo desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null acIdent binds NULL. Since acIdent = NULL is never true in SQL, the query then returns
    // an empty list; the same applies to a null acKey.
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
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor as is, without copying it, and null means the query has
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if
      // SELECT * no longer yields one of these columns.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnSubNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anSubNo");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final int _cursorIndexOfAnOldQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anOldQty");
      // The list is presized to the row count. With no matching rows the method returns an empty
      // list, never null.
      final List<TreatmentWelneTroSerialNoRoom> _result = new ArrayList<TreatmentWelneTroSerialNoRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        // anNo and anSubNo are read with getInt and no isNull check, matching the insert side,
        // which never writes NULL to them.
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
        // A NULL quantity reaches fromLong as null. Whatever that returns is stored on the entity.
        _item.setAnQty(__dateConverter.fromLong(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        // The due-date text is turned back into a date with the inverse of the converter call used
        // on insert.
        _item.setAdDateDue(__dateConverter.fromStringToLocalDateTime(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        _item.setAnOldQty(__dateConverter.fromLong(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws. The cursor is closed and the pooled statement released, and
      // the statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TreatmentWelneTroSerialNoRoom> findOtherByIdent(String acIdent, int anNo,
      int anSubNo) {
    // Keeps rows with the given acIdent except the one exact (anNo, anSubNo) pair, because the
    // condition equals NOT (anNo = a AND anSubNo = b). Example with 5 and 2: a row (5,2) is
    // dropped, while (5,1) and (4,2) are kept. Rows come back highest anSubNo first.
    final String _sql = "SELECT * FROM tVT_TreatmentWelneTroSerialno WHERE acIdent = ? AND (anNO <> ? OR anSubNo <> ?) ORDER by anSubNo desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null acIdent makes the equality test fail for every row, so the result is an empty list.
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, anNo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, anSubNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookup and per-row mapping match findByKeys, so a new column must be added to
      // all four finders.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnSubNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anSubNo");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final int _cursorIndexOfAnOldQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anOldQty");
      final List<TreatmentWelneTroSerialNoRoom> _result = new ArrayList<TreatmentWelneTroSerialNoRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        // As in findByKeys, the stored integer goes through fromLong, with null passed on for
        // NULL.
        _item.setAnQty(__dateConverter.fromLong(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        _item.setAdDateDue(__dateConverter.fromStringToLocalDateTime(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        _item.setAnOldQty(__dateConverter.fromLong(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen on success and on
      // failure alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TreatmentWelneTroSerialNoRoom> findOthersByIdent(String acIdent, int anSubNo) {
    // This filter is wider than findOtherByIdent. Every row with the given anSubNo is excluded
    // whatever its anNo, so with anSubNo 2 both (5,2) and (4,2) are dropped, while (5,1) is kept.
    final String _sql = "SELECT * FROM tVT_TreatmentWelneTroSerialno WHERE acIdent = ? AND anSubNo <> ? ORDER by anSubNo desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    _argIndex = 2;
    // anSubNo is an int, so it is always bound as a number. Only acIdent above can end up NULL.
    _statement.bindLong(_argIndex, anSubNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnSubNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anSubNo");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final int _cursorIndexOfAnOldQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anOldQty");
      // An ident with no other sub-numbers yields an empty list, not null.
      final List<TreatmentWelneTroSerialNoRoom> _result = new ArrayList<TreatmentWelneTroSerialNoRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        _item.setAnQty(__dateConverter.fromLong(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        // The due date comes back through fromStringToLocalDateTime, with null passed on when the
        // column is NULL.
        _item.setAdDateDue(__dateConverter.fromStringToLocalDateTime(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        _item.setAnOldQty(__dateConverter.fromLong(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing the statement in finally keeps the query pool from holding on to it if reading
      // the cursor fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TreatmentWelneTroSerialNoRoom> findBySubNoAndNo(int anSubNo, int anNo) {
    // Only the two numbers are filtered on, so rows from every acIdent and acKey that share this
    // anNo and anSubNo are returned. The placeholders take anSubNo first and anNo second, the same
    // order as the parameters.
    final String _sql = "SELECT * FROM tVT_TreatmentWelneTroSerialno WHERE anSubNo = ? and anNo=? ORDER by anSubNo desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both arguments are primitives bound with bindLong, so unlike the other finders this query
    // has no NULL case.
    _statement.bindLong(_argIndex, anSubNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, anNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnSubNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anSubNo");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final int _cursorIndexOfAnOldQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anOldQty");
      // Every returned entity is new and independent of the cursor, so it stays usable after the
      // cursor closes.
      final List<TreatmentWelneTroSerialNoRoom> _result = new ArrayList<TreatmentWelneTroSerialNoRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        _item.setAnQty(__dateConverter.fromLong(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        _item.setAdDateDue(__dateConverter.fromStringToLocalDateTime(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        // The last column is mapped, and the finished entity is appended in cursor order.
        _item.setAnOldQty(__dateConverter.fromLong(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit, including the normal return
      // of the list.
      _cursor.close();
      _statement.release();
    }
  }
}
