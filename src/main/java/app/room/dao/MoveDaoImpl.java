/*
 * Reads and writes tHE_Move rows through Room's SQLite layer and assembles each row with its
 * related rows into MoveWrapper objects. Writes go through one insertion adapter and two reusable
 * UPDATE statements, and each write runs in its own transaction. Every read follows the same path.
 * It queries tHE_Move, walks the cursor once to put each acKey into four maps of empty lists, and
 * rewinds. The private load methods then fill those lists from the child tables with batched IN
 * queries, and a second walk builds the wrappers. The converter field turns BigDecimal and
 * LocalDateTime values into the stored Long and String forms and back.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.LinkTreatmentWelneTroMoveItemRoom;
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom;
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex;
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom;
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom;
import si.ralsaren.vet.db_room.model.invoice.MoveItemSubIdent;
import si.ralsaren.vet.db_room.model.invoice.MoveRoom;
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper;
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper;

/**
 * Holds one RoomDatabase and reuses its compiled statements across calls. Every public method runs
 * on the calling thread and blocks until SQLite answers, except observeAll. observeAll only
 * returns a LiveData, and its query runs later each time that LiveData refreshes.
 */
public final class MoveDaoImpl implements MoveDao {
  /**
   * All queries, transactions and the invalidation tracker used by observeAll go through this
   * instance, the one passed to the constructor. The statement holders built in the constructor
   * are bound to it as well.
   */
  private final RoomDatabase database;

  /**
   * One converter instance is shared by the insert binding and every read path. Values must go
   * through matching pairs: toLong is undone by fromLong, and fromLocalDateTimeToString by
   * fromStringToLocalDateTime. Otherwise amounts and dates will not read back as they were
   * written.
   */
  private final RoomDataTypeConverters converter = new RoomDataTypeConverters();

  /**
   * Binds a MoveRoom into the 30-placeholder INSERT OR REPLACE built in the constructor.
   * insertMove is its only caller. It is untyped, so the cast happens inside bind.
   */
  private final EntityInsertionAdapter insertAdapter;

  /**
   * Reusable UPDATE of the boolean flag column, selected by acKey. updateActive acquires it for
   * each call and releases it in finally, so the one compiled statement can be handed out again on
   * the next call.
   */
  private final SharedSQLiteStatement markSentStatement;

  /**
   * Reusable UPDATE that sets acReceiver for a given acKey. It is acquired and released on every
   * call of updateReceiver.
   */
  private final SharedSQLiteStatement updateReceiverStatement;

  /**
   * Only creates the three statement holders. No SQL is compiled here: SharedSQLiteStatement,
   * which the insertion adapter also extends, compiles its query on first acquire and reuses the
   * result afterwards.
   */
  public MoveDaoImpl(final RoomDatabase database) {
    this.database = database;
    // Anonymous adapter. createQuery supplies the SQL text and bind copies one entity into it.
    // insert acquires the statement, binds it, runs it and releases it.
    this.insertAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that breaks a primary-key or unique constraint makes SQLite
        // delete the clashing row before inserting this one, so insertMove also overwrites. The 30
        // column names listed here must keep the same order as bind indexes 1 to 30 in bindMove.
        // Changing one side alone would shift every value into the wrong column.
        return "INSERT OR REPLACE INTO `tHE_Move` (`anQId`,`acKey`,`acTreatment`,`acDocType`,`adDate`,`acReceiver`,`acIssuer`,`acWayOfSale`,`acPayMethod`,`anValue`,`anVAT`,`anForPay`,`anDiscount`,`acCurrency`,`adDateVAT`,`acParityPost`,`acNote`,`acContactPrsn`,`anClerk`,`acFiskPrintNo`,`acDept`,`acFiscStatus`,`adDateTimePrint`,`wasSentToPantheon`,`acStorno`,`acStornoFrom`,`anRoundHead`,`anRoundItem`,`acClerkName`,`acDoc1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Object entity) {
        // The adapter is untyped, so the entity is cast here. Passing anything other than a
        // MoveRoom to insert throws ClassCastException before any value is bound.
        bindMove(stmt, (si.ralsaren.vet.db_room.model.invoice.MoveRoom) entity);
      }

      // Binds every MoveRoom field to its placeholder by position. Each nullable value is tested
      // first because bindString and bindLong need a value, and a missing one must become SQL NULL
      // through bindNull. Index 5 is adDate, 10 to 13 are the four converted amounts, 15 and 23
      // are further dates, and 24 is the boolean flag.
      public void bindMove(final SupportSQLiteStatement stmt,
          final si.ralsaren.vet.db_room.model.invoice.MoveRoom value) {
        // anQId is nullable. A null id binds NULL instead of a number, and bindMove leaves what
        // happens on insert to the table's own constraints.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          // anQId is an Integer, and intValue feeds the long that bindLong takes. An id of 42
          // binds as the integer 42.
          stmt.bindLong(1, value.getAnQId().intValue());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcKey());
        }
        if (value.getAcTreatment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcTreatment());
        }
        if (value.getAcDocType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcDocType());
        }
        // Dates are stored as text. The converter turns the LocalDateTime into a String, and
        // whenever the converter returns null the column is bound NULL instead.
        final String _tmp = MoveDaoImpl.this.converter.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getAcReceiver() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcReceiver());
        }
        if (value.getAcIssuer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcIssuer());
        }
        if (value.getAcWayOfSale() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcWayOfSale());
        }
        if (value.getAcPayMethod() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcPayMethod());
        }
        // Amounts are stored as integers. The BigDecimal passes through the converter's toLong,
        // and the read paths undo this with fromLong. The null check covers any case where toLong
        // returns null.
        final Long _tmp_1 = MoveDaoImpl.this.converter.toLong(value.getAnValue());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Long _tmp_2 = MoveDaoImpl.this.converter.toLong(value.getAnVAT());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final Long _tmp_3 = MoveDaoImpl.this.converter.toLong(value.getAnForPay());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final Long _tmp_4 = MoveDaoImpl.this.converter.toLong(value.getAnDiscount());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        // Plain strings such as the currency are bound as they are, with no trimming or
        // conversion; only null is turned into SQL NULL.
        if (value.getAcCurrency() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcCurrency());
        }
        final String _tmp_5 = MoveDaoImpl.this.converter.fromLocalDateTimeToString(value.getAdDateVAT());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        if (value.getAcParityPost() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcParityPost());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcNote());
        }
        if (value.getAcContactPrsn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcContactPrsn());
        }
        // anClerk is bound with bindString. Every read path also uses getString for this column,
        // so writing and reading agree on text.
        if (value.getAnClerk() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAnClerk());
        }
        if (value.getAcFiskPrintNo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAcFiskPrintNo());
        }
        if (value.getAcDept() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAcDept());
        }
        if (value.getAcFiscStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAcFiscStatus());
        }
        final String _tmp_6 = MoveDaoImpl.this.converter.fromLocalDateTimeToString(value.getAdDateTimePrint());
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_6);
        }
        // The boolean has no null branch. It is always bound as 1 for true or 0 for false, and the
        // readers treat any non-zero stored value as true.
        final int _tmp_7 = value.getWasSentToPantheon() ? 1 : 0;
        stmt.bindLong(24, _tmp_7);
        if (value.getAcStorno() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAcStorno());
        }
        if (value.getAcStornoFrom() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAcStornoFrom());
        }
        // The two rounding fields are Integers bound as longs. A null stays NULL in the table
        // rather than becoming 0.
        if (value.getAnRoundHead() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getAnRoundHead().intValue());
        }
        if (value.getAnRoundItem() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getAnRoundItem().intValue());
        }
        if (value.getAcClerkName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAcClerkName());
        }
        // acDoc1 is the last of the 30 placeholders. A new column would take index 31 here and a
        // matching 31st placeholder in the INSERT text.
        if (value.getAcDoc1() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAcDoc1());
        }
      }
    };
    // Sets the flag column on every row whose acKey equals the second argument. With a null key,
    // acKey = NULL is never true in SQL, so the update changes no rows.
    this.markSentStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tHE_Move SET wasSentToPantheon=?  WHERE acKey=?";
        return _query;
      }
    };
    // Same shape as the statement above but writes acReceiver. updateReceiver binds the receiver
    // at index 1 and the key at index 2.
    this.updateReceiverStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tHE_Move SET acReceiver = ? WHERE acKey = ?";
        return _query;
      }
    };
  }

  /** Type converters this DAO requires; none. */
  public static List getRequiredConverters() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insertMove(final MoveRoom move) {
    // Room check that throws IllegalStateException when this blocking call is made from a
    // coroutine context taken from a suspending transaction that this thread is not part of. It
    // runs before the transaction is opened.
    this.database.assertNotSuspendingTransaction();
    // The single insert runs in its own transaction, so a failed bind or insert leaves the table
    // unchanged. If the caller already holds a transaction, this one nests inside it and only the
    // outer commit makes the row durable.
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(move);
      // Without this call endTransaction rolls back. An exception from insert skips this line, and
      // the row is discarded.
      this.database.setTransactionSuccessful();
    } finally {
      // Runs on both paths: it commits after success and rolls back after an exception. The
      // exception then still propagates to the caller.
      this.database.endTransaction();
    }
  }

  @Override
  public void updateActive(final String moveKey, final boolean active) {
    this.database.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement, or a fresh one if that statement is already
    // in use on another call. Every path must hand it back, which the finally block does.
    final SupportSQLiteStatement _stmt = this.markSentStatement.acquire();
    final int _tmp = active ? 1 : 0;
    // Indexes follow the UPDATE text: 1 is the new flag value and 2 is the key in the WHERE
    // clause.
    _stmt.bindLong(1, _tmp);
    if (moveKey == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, moveKey);
    }
    // Binding happens before the transaction starts, and the transaction wraps only the update.
    // The changed-row count returned by executeUpdateDelete is ignored, so a key that matches
    // nothing is not reported.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Release comes after endTransaction and inside finally, so the statement returns to its
      // holder even when the update threw.
      this.markSentStatement.release(_stmt);
    }
  }

  @Override
  public void updateReceiver(final String acName2, final String moveKey) {
    this.database.assertNotSuspendingTransaction();
    // The shared statement avoids compiling this UPDATE on every call. It is released in finally
    // once the transaction ends.
    final SupportSQLiteStatement _stmt = this.updateReceiverStatement.acquire();
    if (acName2 == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, acName2);
    }
    if (moveKey == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, moveKey);
    }
    this.database.beginTransaction();
    try {
      // As in updateActive, the number of changed rows is dropped, so the caller cannot tell
      // whether a move with that key existed.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateReceiverStatement.release(_stmt);
    }
  }

  @Override
  public List<MoveWrapper> getAllMoves() {
    final String _sql = "SELECT * FROM tHE_Move";
    // Zero bind arguments. acquire draws from Room's shared pool of query objects, so the finally
    // block must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // The true flag lets DBUtil copy the result into memory when needed, since this cursor is
    // walked twice. The null argument means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
    try {
      // Column indexes are looked up by name once, before both loops. getColumnIndexOrThrow fails
      // at once if the result lacks any of the 30 columns, instead of returning -1 and failing
      // later on a read.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAcTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "acTreatment");
      final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "acReceiver");
      final int _cursorIndexOfAcIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "acIssuer");
      final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
      final int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "acPayMethod");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfAnDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "anDiscount");
      final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
      final int _cursorIndexOfAdDateVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateVAT");
      final int _cursorIndexOfAcParityPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acParityPost");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAcContactPrsn = CursorUtil.getColumnIndexOrThrow(_cursor, "acContactPrsn");
      final int _cursorIndexOfAnClerk = CursorUtil.getColumnIndexOrThrow(_cursor, "anClerk");
      final int _cursorIndexOfAcFiskPrintNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiskPrintNo");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      final int _cursorIndexOfAcFiscStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscStatus");
      final int _cursorIndexOfAdDateTimePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateTimePrint");
      final int _cursorIndexOfWasSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSentToPantheon");
      final int _cursorIndexOfAcStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "acStorno");
      final int _cursorIndexOfAcStornoFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "acStornoFrom");
      final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
      final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
      final int _cursorIndexOfAcClerkName = CursorUtil.getColumnIndexOrThrow(_cursor, "acClerkName");
      final int _cursorIndexOfAcDoc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acDoc1");
      // Four maps from move key to a list that the load methods will fill: move items, cash rows,
      // rows from tHE_MoveFiscalisation, and link rows. ArrayMap keeps one entry per distinct key,
      // so rows sharing a key share one list.
      final ArrayMap _collectionMoveItems = new ArrayMap();
      final ArrayMap _collectionMoveCash = new ArrayMap();
      final ArrayMap _collectionFiscal = new ArrayMap();
      final ArrayMap _collectionLinkTreatmentAnimalBillins = new ArrayMap();
      // First pass: it only registers keys and builds no objects. A row whose acKey is NULL gets
      // no entry in any map, so its wrapper later receives fresh empty lists.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList _tmpMoveItemsCollection = (ArrayList) _collectionMoveItems.get(_tmpKey);
          if (_tmpMoveItemsCollection == null) {
            _tmpMoveItemsCollection = new ArrayList();
            _collectionMoveItems.put(_tmpKey, _tmpMoveItemsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList _tmpMoveCashCollection = (ArrayList) _collectionMoveCash.get(_tmpKey_1);
          if (_tmpMoveCashCollection == null) {
            _tmpMoveCashCollection = new ArrayList();
            _collectionMoveCash.put(_tmpKey_1, _tmpMoveCashCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList _tmpFiscalCollection = (ArrayList) _collectionFiscal.get(_tmpKey_2);
          if (_tmpFiscalCollection == null) {
            _tmpFiscalCollection = new ArrayList();
            _collectionFiscal.put(_tmpKey_2, _tmpFiscalCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList _tmpLinkTreatmentWelneTroCollection = (ArrayList) _collectionLinkTreatmentAnimalBillins.get(_tmpKey_3);
          if (_tmpLinkTreatmentWelneTroCollection == null) {
            _tmpLinkTreatmentWelneTroCollection = new ArrayList();
            _collectionLinkTreatmentAnimalBillins.put(_tmpKey_3, _tmpLinkTreatmentWelneTroCollection);
          }
        }
      }
      // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
      // Without it the second loop would find no rows and the result would be empty.
      _cursor.moveToPosition(-1);
      // Each loader queries its child table once per chunk of keys and appends rows to the lists
      // already stored in its map. The lists placed during the first pass are therefore the same
      // objects read during the second.
      this.loadMoveItems(_collectionMoveItems);
      this.loadMoveCashItems(_collectionMoveCash);
      this.loadFiscalizations(_collectionFiscal);
      this.loadLnkItems(_collectionLinkTreatmentAnimalBillins);
      // The capacity is the row count, since exactly one wrapper is added per row whatever its
      // contents.
      final List<MoveWrapper> _result = new ArrayList<MoveWrapper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final si.ralsaren.vet.db_room.model.invoice.MoveRoom _item;
        // A MoveRoom is built only when at least one of the 30 columns is non-null. A row with
        // every column NULL yields a wrapper whose move is null but which still carries its lists.
        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey)
            && _cursor.isNull(_cursorIndexOfAcTreatment) && _cursor.isNull(_cursorIndexOfAcDocType)
            && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcReceiver)
            && _cursor.isNull(_cursorIndexOfAcIssuer) && _cursor.isNull(_cursorIndexOfAcWayOfSale)
            && _cursor.isNull(_cursorIndexOfAcPayMethod) && _cursor.isNull(_cursorIndexOfAnValue)
            && _cursor.isNull(_cursorIndexOfAnVAT) && _cursor.isNull(_cursorIndexOfAnForPay)
            && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcCurrency)
            && _cursor.isNull(_cursorIndexOfAdDateVAT) && _cursor.isNull(_cursorIndexOfAcParityPost)
            && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAcContactPrsn)
            && _cursor.isNull(_cursorIndexOfAnClerk) && _cursor.isNull(_cursorIndexOfAcFiskPrintNo)
            && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAcFiscStatus)
            && _cursor.isNull(_cursorIndexOfAdDateTimePrint) && _cursor.isNull(_cursorIndexOfWasSentToPantheon)
            && _cursor.isNull(_cursorIndexOfAcStorno) && _cursor.isNull(_cursorIndexOfAcStornoFrom)
            && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem)
            && _cursor.isNull(_cursorIndexOfAcClerkName) && _cursor.isNull(_cursorIndexOfAcDoc1))) {
          _item = new si.ralsaren.vet.db_room.model.invoice.MoveRoom();
          final Integer _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            // getInt runs only after the isNull test, so a NULL id stays null instead of becoming
            // 0.
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          }
          _item.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _item.setAcKey(_tmpAcKey);
          final String _tmpAcTreatment;
          if (_cursor.isNull(_cursorIndexOfAcTreatment)) {
            _tmpAcTreatment = null;
          } else {
            _tmpAcTreatment = _cursor.getString(_cursorIndexOfAcTreatment);
          }
          _item.setAcTreatment(_tmpAcTreatment);
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _item.setAcDocType(_tmpAcDocType);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          // adDate comes back as text, and the converter parses it into a LocalDateTime. NULL text
          // is handed to the converter as null, which decides the result.
          _item.setAdDate(this.converter.fromStringToLocalDateTime(_tmp));
          final String _tmpAcReceiver;
          if (_cursor.isNull(_cursorIndexOfAcReceiver)) {
            _tmpAcReceiver = null;
          } else {
            _tmpAcReceiver = _cursor.getString(_cursorIndexOfAcReceiver);
          }
          _item.setAcReceiver(_tmpAcReceiver);
          final String _tmpAcIssuer;
          if (_cursor.isNull(_cursorIndexOfAcIssuer)) {
            _tmpAcIssuer = null;
          } else {
            _tmpAcIssuer = _cursor.getString(_cursorIndexOfAcIssuer);
          }
          _item.setAcIssuer(_tmpAcIssuer);
          final String _tmpAcWayOfSale;
          if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
            _tmpAcWayOfSale = null;
          } else {
            _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
          }
          _item.setAcWayOfSale(_tmpAcWayOfSale);
          final String _tmpAcPayMethod;
          if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
            _tmpAcPayMethod = null;
          } else {
            _tmpAcPayMethod = _cursor.getString(_cursorIndexOfAcPayMethod);
          }
          _item.setAcPayMethod(_tmpAcPayMethod);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          // Amounts come back as Long, and fromLong turns them into BigDecimal, undoing the toLong
          // used when binding.
          _item.setAnValue(this.converter.fromLong(_tmp_1));
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnVAT)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnVAT);
          }
          _item.setAnVAT(this.converter.fromLong(_tmp_2));
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          _item.setAnForPay(this.converter.fromLong(_tmp_3));
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnDiscount);
          }
          _item.setAnDiscount(this.converter.fromLong(_tmp_4));
          final String _tmpAcCurrency;
          if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
            _tmpAcCurrency = null;
          } else {
            _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
          }
          _item.setAcCurrency(_tmpAcCurrency);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAdDateVAT)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAdDateVAT);
          }
          _item.setAdDateVAT(this.converter.fromStringToLocalDateTime(_tmp_5));
          final String _tmpAcParityPost;
          if (_cursor.isNull(_cursorIndexOfAcParityPost)) {
            _tmpAcParityPost = null;
          } else {
            _tmpAcParityPost = _cursor.getString(_cursorIndexOfAcParityPost);
          }
          _item.setAcParityPost(_tmpAcParityPost);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _item.setAcNote(_tmpAcNote);
          final String _tmpAcContactPrsn;
          if (_cursor.isNull(_cursorIndexOfAcContactPrsn)) {
            _tmpAcContactPrsn = null;
          } else {
            _tmpAcContactPrsn = _cursor.getString(_cursorIndexOfAcContactPrsn);
          }
          _item.setAcContactPrsn(_tmpAcContactPrsn);
          final String _tmpAnClerk;
          if (_cursor.isNull(_cursorIndexOfAnClerk)) {
            _tmpAnClerk = null;
          } else {
            _tmpAnClerk = _cursor.getString(_cursorIndexOfAnClerk);
          }
          _item.setAnClerk(_tmpAnClerk);
          final String _tmpAcFiskPrintNo;
          if (_cursor.isNull(_cursorIndexOfAcFiskPrintNo)) {
            _tmpAcFiskPrintNo = null;
          } else {
            _tmpAcFiskPrintNo = _cursor.getString(_cursorIndexOfAcFiskPrintNo);
          }
          _item.setAcFiskPrintNo(_tmpAcFiskPrintNo);
          final String _tmpAcDept;
          if (_cursor.isNull(_cursorIndexOfAcDept)) {
            _tmpAcDept = null;
          } else {
            _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
          }
          _item.setAcDept(_tmpAcDept);
          final String _tmpAcFiscStatus;
          if (_cursor.isNull(_cursorIndexOfAcFiscStatus)) {
            _tmpAcFiscStatus = null;
          } else {
            _tmpAcFiscStatus = _cursor.getString(_cursorIndexOfAcFiscStatus);
          }
          _item.setAcFiscStatus(_tmpAcFiscStatus);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAdDateTimePrint)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfAdDateTimePrint);
          }
          _item.setAdDateTimePrint(this.converter.fromStringToLocalDateTime(_tmp_6));
          final boolean _tmp_7;
          // There is no isNull test here. getInt on a NULL column returns 0, so a NULL flag reads
          // as false.
          _tmp_7 = _cursor.getInt(_cursorIndexOfWasSentToPantheon) != 0;
          _item.setWasSentToPantheon(_tmp_7);
          final String _tmpAcStorno;
          if (_cursor.isNull(_cursorIndexOfAcStorno)) {
            _tmpAcStorno = null;
          } else {
            _tmpAcStorno = _cursor.getString(_cursorIndexOfAcStorno);
          }
          _item.setAcStorno(_tmpAcStorno);
          final String _tmpAcStornoFrom;
          if (_cursor.isNull(_cursorIndexOfAcStornoFrom)) {
            _tmpAcStornoFrom = null;
          } else {
            _tmpAcStornoFrom = _cursor.getString(_cursorIndexOfAcStornoFrom);
          }
          _item.setAcStornoFrom(_tmpAcStornoFrom);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            // The rounding fields keep null for NULL, matching how bindMove writes them.
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _item.setAnRoundHead(_tmpAnRoundHead);
          final Integer _tmpAnRoundItem;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmpAnRoundItem = null;
          } else {
            _tmpAnRoundItem = _cursor.getInt(_cursorIndexOfAnRoundItem);
          }
          _item.setAnRoundItem(_tmpAnRoundItem);
          final String _tmpAcClerkName;
          if (_cursor.isNull(_cursorIndexOfAcClerkName)) {
            _tmpAcClerkName = null;
          } else {
            _tmpAcClerkName = _cursor.getString(_cursorIndexOfAcClerkName);
          }
          _item.setAcClerkName(_tmpAcClerkName);
          final String _tmpAcDoc1;
          if (_cursor.isNull(_cursorIndexOfAcDoc1)) {
            _tmpAcDoc1 = null;
          } else {
            _tmpAcDoc1 = _cursor.getString(_cursorIndexOfAcDoc1);
          }
          _item.setAcDoc1(_tmpAcDoc1);
        } else {
          _item = null;
        }
        // The second pass picks up the same list objects the loaders filled, looked up by the
        // row's key. A NULL key or a key with no map entry falls back to a new empty list, so the
        // wrapper never holds a null collection.
        ArrayList<MoveItemWrapper> _tmpMoveItemsCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          _tmpMoveItemsCollection = (ArrayList<MoveItemWrapper>) _collectionMoveItems.get(_tmpKey);
        } else {
          _tmpMoveItemsCollection = null;
        }
        if (_tmpMoveItemsCollection == null) {
          _tmpMoveItemsCollection = new ArrayList<MoveItemWrapper>();
        }
        ArrayList<MoveCashRoom> _tmpMoveCashCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpMoveCashCollection = (ArrayList<MoveCashRoom>) _collectionMoveCash.get(_tmpKey_1);
        } else {
          _tmpMoveCashCollection = null;
        }
        if (_tmpMoveCashCollection == null) {
          _tmpMoveCashCollection = new ArrayList<MoveCashRoom>();
        }
        ArrayList<MoveObvimex> _tmpFiscalCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpFiscalCollection = (ArrayList<MoveObvimex>) _collectionFiscal.get(_tmpKey_2);
        } else {
          _tmpFiscalCollection = null;
        }
        if (_tmpFiscalCollection == null) {
          _tmpFiscalCollection = new ArrayList<MoveObvimex>();
        }
        ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpLinkTreatmentWelneTroCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpLinkTreatmentWelneTroCollection = (ArrayList<LinkTreatmentWelneTroMoveItemRoom>) _collectionLinkTreatmentAnimalBillins.get(_tmpKey_3);
        } else {
          _tmpLinkTreatmentWelneTroCollection = null;
        }
        if (_tmpLinkTreatmentWelneTroCollection == null) {
          _tmpLinkTreatmentWelneTroCollection = new ArrayList<LinkTreatmentWelneTroMoveItemRoom>();
        }
        // Wrapper assembly covers the move, its items with their nested serial and sub-ident
        // lists, the cash rows, the MoveObvimex rows and the link rows.
        final MoveWrapper _item_1;
        _item_1 = new MoveWrapper();
        _item_1.setMove(_item);
        _item_1.setMoveItems(_tmpMoveItemsCollection);
        _item_1.setMoveCashItems(_tmpMoveCashCollection);
        _item_1.setMoveObvimex(_tmpFiscalCollection);
        _item_1.setLnkWelneTroMoveItems(_tmpLinkTreatmentWelneTroCollection);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when mapping throws, so neither
      // outlives the call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MoveWrapper findByKey(final String key) {
    // LIMIT 1 bounds the cursor to one row, so each loader receives at most one key and runs at
    // most one small query.
    final String _sql = "SELECT * FROM tHE_Move WHERE acKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    this.database.assertNotSuspendingTransaction();
    // Copying is allowed as in getAllMoves, because this cursor is also walked once for keys and
    // again to build the result.
    final Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAcTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "acTreatment");
      final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "acReceiver");
      final int _cursorIndexOfAcIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "acIssuer");
      final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
      final int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "acPayMethod");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfAnDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "anDiscount");
      final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
      final int _cursorIndexOfAdDateVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateVAT");
      final int _cursorIndexOfAcParityPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acParityPost");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAcContactPrsn = CursorUtil.getColumnIndexOrThrow(_cursor, "acContactPrsn");
      final int _cursorIndexOfAnClerk = CursorUtil.getColumnIndexOrThrow(_cursor, "anClerk");
      final int _cursorIndexOfAcFiskPrintNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiskPrintNo");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      final int _cursorIndexOfAcFiscStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscStatus");
      final int _cursorIndexOfAdDateTimePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateTimePrint");
      final int _cursorIndexOfWasSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSentToPantheon");
      final int _cursorIndexOfAcStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "acStorno");
      final int _cursorIndexOfAcStornoFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "acStornoFrom");
      final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
      final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
      final int _cursorIndexOfAcClerkName = CursorUtil.getColumnIndexOrThrow(_cursor, "acClerkName");
      final int _cursorIndexOfAcDoc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acDoc1");
      final ArrayMap _collectionMoveItems = new ArrayMap();
      final ArrayMap _collectionMoveCash = new ArrayMap();
      final ArrayMap _collectionFiscal = new ArrayMap();
      final ArrayMap _collectionLinkTreatmentAnimalBillins = new ArrayMap();
      // Because of LIMIT 1 this loop runs at most once. It adds that row's key to each map when
      // the key is not NULL.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList _tmpMoveItemsCollection = (ArrayList) _collectionMoveItems.get(_tmpKey);
          if (_tmpMoveItemsCollection == null) {
            _tmpMoveItemsCollection = new ArrayList();
            _collectionMoveItems.put(_tmpKey, _tmpMoveItemsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList _tmpMoveCashCollection = (ArrayList) _collectionMoveCash.get(_tmpKey_1);
          if (_tmpMoveCashCollection == null) {
            _tmpMoveCashCollection = new ArrayList();
            _collectionMoveCash.put(_tmpKey_1, _tmpMoveCashCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList _tmpFiscalCollection = (ArrayList) _collectionFiscal.get(_tmpKey_2);
          if (_tmpFiscalCollection == null) {
            _tmpFiscalCollection = new ArrayList();
            _collectionFiscal.put(_tmpKey_2, _tmpFiscalCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList _tmpLinkTreatmentWelneTroCollection = (ArrayList) _collectionLinkTreatmentAnimalBillins.get(_tmpKey_3);
          if (_tmpLinkTreatmentWelneTroCollection == null) {
            _tmpLinkTreatmentWelneTroCollection = new ArrayList();
            _collectionLinkTreatmentAnimalBillins.put(_tmpKey_3, _tmpLinkTreatmentWelneTroCollection);
          }
        }
      }
      // Rewinds before loading. moveToFirst below then places the cursor on the single row.
      _cursor.moveToPosition(-1);
      this.loadMoveItems(_collectionMoveItems);
      this.loadMoveCashItems(_collectionMoveCash);
      this.loadFiscalizations(_collectionFiscal);
      this.loadLnkItems(_collectionLinkTreatmentAnimalBillins);
      final MoveWrapper _result;
      // moveToFirst returns false on an empty result, which is how a missing key becomes a null
      // return instead of a wrapper.
      if (_cursor.moveToFirst()) {
        final si.ralsaren.vet.db_room.model.invoice.MoveRoom _item;
        // Even a matched row is checked for all-NULL columns. Since the match required a non-null
        // acKey, this branch builds the move in practice.
        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey)
            && _cursor.isNull(_cursorIndexOfAcTreatment) && _cursor.isNull(_cursorIndexOfAcDocType)
            && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcReceiver)
            && _cursor.isNull(_cursorIndexOfAcIssuer) && _cursor.isNull(_cursorIndexOfAcWayOfSale)
            && _cursor.isNull(_cursorIndexOfAcPayMethod) && _cursor.isNull(_cursorIndexOfAnValue)
            && _cursor.isNull(_cursorIndexOfAnVAT) && _cursor.isNull(_cursorIndexOfAnForPay)
            && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcCurrency)
            && _cursor.isNull(_cursorIndexOfAdDateVAT) && _cursor.isNull(_cursorIndexOfAcParityPost)
            && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAcContactPrsn)
            && _cursor.isNull(_cursorIndexOfAnClerk) && _cursor.isNull(_cursorIndexOfAcFiskPrintNo)
            && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAcFiscStatus)
            && _cursor.isNull(_cursorIndexOfAdDateTimePrint) && _cursor.isNull(_cursorIndexOfWasSentToPantheon)
            && _cursor.isNull(_cursorIndexOfAcStorno) && _cursor.isNull(_cursorIndexOfAcStornoFrom)
            && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem)
            && _cursor.isNull(_cursorIndexOfAcClerkName) && _cursor.isNull(_cursorIndexOfAcDoc1))) {
          _item = new si.ralsaren.vet.db_room.model.invoice.MoveRoom();
          final Integer _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          }
          _item.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _item.setAcKey(_tmpAcKey);
          final String _tmpAcTreatment;
          if (_cursor.isNull(_cursorIndexOfAcTreatment)) {
            _tmpAcTreatment = null;
          } else {
            _tmpAcTreatment = _cursor.getString(_cursorIndexOfAcTreatment);
          }
          _item.setAcTreatment(_tmpAcTreatment);
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _item.setAcDocType(_tmpAcDocType);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          _item.setAdDate(this.converter.fromStringToLocalDateTime(_tmp));
          final String _tmpAcReceiver;
          if (_cursor.isNull(_cursorIndexOfAcReceiver)) {
            _tmpAcReceiver = null;
          } else {
            _tmpAcReceiver = _cursor.getString(_cursorIndexOfAcReceiver);
          }
          _item.setAcReceiver(_tmpAcReceiver);
          final String _tmpAcIssuer;
          if (_cursor.isNull(_cursorIndexOfAcIssuer)) {
            _tmpAcIssuer = null;
          } else {
            _tmpAcIssuer = _cursor.getString(_cursorIndexOfAcIssuer);
          }
          _item.setAcIssuer(_tmpAcIssuer);
          final String _tmpAcWayOfSale;
          if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
            _tmpAcWayOfSale = null;
          } else {
            _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
          }
          _item.setAcWayOfSale(_tmpAcWayOfSale);
          final String _tmpAcPayMethod;
          if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
            _tmpAcPayMethod = null;
          } else {
            _tmpAcPayMethod = _cursor.getString(_cursorIndexOfAcPayMethod);
          }
          _item.setAcPayMethod(_tmpAcPayMethod);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          _item.setAnValue(this.converter.fromLong(_tmp_1));
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnVAT)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnVAT);
          }
          _item.setAnVAT(this.converter.fromLong(_tmp_2));
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          _item.setAnForPay(this.converter.fromLong(_tmp_3));
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnDiscount);
          }
          _item.setAnDiscount(this.converter.fromLong(_tmp_4));
          final String _tmpAcCurrency;
          if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
            _tmpAcCurrency = null;
          } else {
            _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
          }
          _item.setAcCurrency(_tmpAcCurrency);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAdDateVAT)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAdDateVAT);
          }
          _item.setAdDateVAT(this.converter.fromStringToLocalDateTime(_tmp_5));
          final String _tmpAcParityPost;
          if (_cursor.isNull(_cursorIndexOfAcParityPost)) {
            _tmpAcParityPost = null;
          } else {
            _tmpAcParityPost = _cursor.getString(_cursorIndexOfAcParityPost);
          }
          _item.setAcParityPost(_tmpAcParityPost);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _item.setAcNote(_tmpAcNote);
          final String _tmpAcContactPrsn;
          if (_cursor.isNull(_cursorIndexOfAcContactPrsn)) {
            _tmpAcContactPrsn = null;
          } else {
            _tmpAcContactPrsn = _cursor.getString(_cursorIndexOfAcContactPrsn);
          }
          _item.setAcContactPrsn(_tmpAcContactPrsn);
          final String _tmpAnClerk;
          if (_cursor.isNull(_cursorIndexOfAnClerk)) {
            _tmpAnClerk = null;
          } else {
            _tmpAnClerk = _cursor.getString(_cursorIndexOfAnClerk);
          }
          _item.setAnClerk(_tmpAnClerk);
          final String _tmpAcFiskPrintNo;
          if (_cursor.isNull(_cursorIndexOfAcFiskPrintNo)) {
            _tmpAcFiskPrintNo = null;
          } else {
            _tmpAcFiskPrintNo = _cursor.getString(_cursorIndexOfAcFiskPrintNo);
          }
          _item.setAcFiskPrintNo(_tmpAcFiskPrintNo);
          final String _tmpAcDept;
          if (_cursor.isNull(_cursorIndexOfAcDept)) {
            _tmpAcDept = null;
          } else {
            _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
          }
          _item.setAcDept(_tmpAcDept);
          final String _tmpAcFiscStatus;
          if (_cursor.isNull(_cursorIndexOfAcFiscStatus)) {
            _tmpAcFiscStatus = null;
          } else {
            _tmpAcFiscStatus = _cursor.getString(_cursorIndexOfAcFiscStatus);
          }
          _item.setAcFiscStatus(_tmpAcFiscStatus);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAdDateTimePrint)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfAdDateTimePrint);
          }
          _item.setAdDateTimePrint(this.converter.fromStringToLocalDateTime(_tmp_6));
          final boolean _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfWasSentToPantheon) != 0;
          _item.setWasSentToPantheon(_tmp_7);
          final String _tmpAcStorno;
          if (_cursor.isNull(_cursorIndexOfAcStorno)) {
            _tmpAcStorno = null;
          } else {
            _tmpAcStorno = _cursor.getString(_cursorIndexOfAcStorno);
          }
          _item.setAcStorno(_tmpAcStorno);
          final String _tmpAcStornoFrom;
          if (_cursor.isNull(_cursorIndexOfAcStornoFrom)) {
            _tmpAcStornoFrom = null;
          } else {
            _tmpAcStornoFrom = _cursor.getString(_cursorIndexOfAcStornoFrom);
          }
          _item.setAcStornoFrom(_tmpAcStornoFrom);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _item.setAnRoundHead(_tmpAnRoundHead);
          final Integer _tmpAnRoundItem;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmpAnRoundItem = null;
          } else {
            _tmpAnRoundItem = _cursor.getInt(_cursorIndexOfAnRoundItem);
          }
          _item.setAnRoundItem(_tmpAnRoundItem);
          final String _tmpAcClerkName;
          if (_cursor.isNull(_cursorIndexOfAcClerkName)) {
            _tmpAcClerkName = null;
          } else {
            _tmpAcClerkName = _cursor.getString(_cursorIndexOfAcClerkName);
          }
          _item.setAcClerkName(_tmpAcClerkName);
          final String _tmpAcDoc1;
          if (_cursor.isNull(_cursorIndexOfAcDoc1)) {
            _tmpAcDoc1 = null;
          } else {
            _tmpAcDoc1 = _cursor.getString(_cursorIndexOfAcDoc1);
          }
          _item.setAcDoc1(_tmpAcDoc1);
        } else {
          _item = null;
        }
        ArrayList<MoveItemWrapper> _tmpMoveItemsCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          _tmpMoveItemsCollection = (ArrayList<MoveItemWrapper>) _collectionMoveItems.get(_tmpKey);
        } else {
          _tmpMoveItemsCollection = null;
        }
        if (_tmpMoveItemsCollection == null) {
          _tmpMoveItemsCollection = new ArrayList<MoveItemWrapper>();
        }
        ArrayList<MoveCashRoom> _tmpMoveCashCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpMoveCashCollection = (ArrayList<MoveCashRoom>) _collectionMoveCash.get(_tmpKey_1);
        } else {
          _tmpMoveCashCollection = null;
        }
        if (_tmpMoveCashCollection == null) {
          _tmpMoveCashCollection = new ArrayList<MoveCashRoom>();
        }
        ArrayList<MoveObvimex> _tmpFiscalCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpFiscalCollection = (ArrayList<MoveObvimex>) _collectionFiscal.get(_tmpKey_2);
        } else {
          _tmpFiscalCollection = null;
        }
        if (_tmpFiscalCollection == null) {
          _tmpFiscalCollection = new ArrayList<MoveObvimex>();
        }
        ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpLinkTreatmentWelneTroCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpLinkTreatmentWelneTroCollection = (ArrayList<LinkTreatmentWelneTroMoveItemRoom>) _collectionLinkTreatmentAnimalBillins.get(_tmpKey_3);
        } else {
          _tmpLinkTreatmentWelneTroCollection = null;
        }
        if (_tmpLinkTreatmentWelneTroCollection == null) {
          _tmpLinkTreatmentWelneTroCollection = new ArrayList<LinkTreatmentWelneTroMoveItemRoom>();
        }
        // The returned wrapper holds the map's own lists, already filled in place by the four
        // loaders.
        _result = new MoveWrapper();
        _result.setMove(_item);
        _result.setMoveItems(_tmpMoveItemsCollection);
        _result.setMoveCashItems(_tmpMoveCashCollection);
        _result.setMoveObvimex(_tmpFiscalCollection);
        _result.setLnkWelneTroMoveItems(_tmpLinkTreatmentWelneTroCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes, on both the return path and the
      // exception path.
      _statement.release();
    }
  }

  @Override
  public MoveWrapper getLatest() {
    // ORDER BY rowid DESC with LIMIT 1 lets SQLite read one row from the end of the rowid order
    // instead of sorting the table.
    final String _sql = "SELECT * FROM tHE_Move ORDER BY rowid DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAcTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "acTreatment");
      final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "acReceiver");
      final int _cursorIndexOfAcIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "acIssuer");
      final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
      final int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "acPayMethod");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfAnDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "anDiscount");
      final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
      final int _cursorIndexOfAdDateVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateVAT");
      final int _cursorIndexOfAcParityPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acParityPost");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAcContactPrsn = CursorUtil.getColumnIndexOrThrow(_cursor, "acContactPrsn");
      final int _cursorIndexOfAnClerk = CursorUtil.getColumnIndexOrThrow(_cursor, "anClerk");
      final int _cursorIndexOfAcFiskPrintNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiskPrintNo");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      final int _cursorIndexOfAcFiscStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscStatus");
      final int _cursorIndexOfAdDateTimePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateTimePrint");
      final int _cursorIndexOfWasSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSentToPantheon");
      final int _cursorIndexOfAcStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "acStorno");
      final int _cursorIndexOfAcStornoFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "acStornoFrom");
      final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
      final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
      final int _cursorIndexOfAcClerkName = CursorUtil.getColumnIndexOrThrow(_cursor, "acClerkName");
      final int _cursorIndexOfAcDoc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acDoc1");
      final ArrayMap _collectionMoveItems = new ArrayMap();
      final ArrayMap _collectionMoveCash = new ArrayMap();
      final ArrayMap _collectionFiscal = new ArrayMap();
      final ArrayMap _collectionLinkTreatmentAnimalBillins = new ArrayMap();
      // Runs once or not at all. An empty table leaves all four maps empty, and each loader then
      // returns at its first check without querying.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList _tmpMoveItemsCollection = (ArrayList) _collectionMoveItems.get(_tmpKey);
          if (_tmpMoveItemsCollection == null) {
            _tmpMoveItemsCollection = new ArrayList();
            _collectionMoveItems.put(_tmpKey, _tmpMoveItemsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList _tmpMoveCashCollection = (ArrayList) _collectionMoveCash.get(_tmpKey_1);
          if (_tmpMoveCashCollection == null) {
            _tmpMoveCashCollection = new ArrayList();
            _collectionMoveCash.put(_tmpKey_1, _tmpMoveCashCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList _tmpFiscalCollection = (ArrayList) _collectionFiscal.get(_tmpKey_2);
          if (_tmpFiscalCollection == null) {
            _tmpFiscalCollection = new ArrayList();
            _collectionFiscal.put(_tmpKey_2, _tmpFiscalCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList _tmpLinkTreatmentWelneTroCollection = (ArrayList) _collectionLinkTreatmentAnimalBillins.get(_tmpKey_3);
          if (_tmpLinkTreatmentWelneTroCollection == null) {
            _tmpLinkTreatmentWelneTroCollection = new ArrayList();
            _collectionLinkTreatmentAnimalBillins.put(_tmpKey_3, _tmpLinkTreatmentWelneTroCollection);
          }
        }
      }
      // Rewind, load, then read the row again; moveToFirst below returns false only on an empty
      // table.
      _cursor.moveToPosition(-1);
      this.loadMoveItems(_collectionMoveItems);
      this.loadMoveCashItems(_collectionMoveCash);
      this.loadFiscalizations(_collectionFiscal);
      this.loadLnkItems(_collectionLinkTreatmentAnimalBillins);
      final MoveWrapper _result;
      // On the single row, the move is built unless every column is NULL, and then its four
      // collections are attached.
      if (_cursor.moveToFirst()) {
        final si.ralsaren.vet.db_room.model.invoice.MoveRoom _item;
        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey)
            && _cursor.isNull(_cursorIndexOfAcTreatment) && _cursor.isNull(_cursorIndexOfAcDocType)
            && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcReceiver)
            && _cursor.isNull(_cursorIndexOfAcIssuer) && _cursor.isNull(_cursorIndexOfAcWayOfSale)
            && _cursor.isNull(_cursorIndexOfAcPayMethod) && _cursor.isNull(_cursorIndexOfAnValue)
            && _cursor.isNull(_cursorIndexOfAnVAT) && _cursor.isNull(_cursorIndexOfAnForPay)
            && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcCurrency)
            && _cursor.isNull(_cursorIndexOfAdDateVAT) && _cursor.isNull(_cursorIndexOfAcParityPost)
            && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAcContactPrsn)
            && _cursor.isNull(_cursorIndexOfAnClerk) && _cursor.isNull(_cursorIndexOfAcFiskPrintNo)
            && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAcFiscStatus)
            && _cursor.isNull(_cursorIndexOfAdDateTimePrint) && _cursor.isNull(_cursorIndexOfWasSentToPantheon)
            && _cursor.isNull(_cursorIndexOfAcStorno) && _cursor.isNull(_cursorIndexOfAcStornoFrom)
            && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem)
            && _cursor.isNull(_cursorIndexOfAcClerkName) && _cursor.isNull(_cursorIndexOfAcDoc1))) {
          _item = new si.ralsaren.vet.db_room.model.invoice.MoveRoom();
          final Integer _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          }
          _item.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _item.setAcKey(_tmpAcKey);
          final String _tmpAcTreatment;
          if (_cursor.isNull(_cursorIndexOfAcTreatment)) {
            _tmpAcTreatment = null;
          } else {
            _tmpAcTreatment = _cursor.getString(_cursorIndexOfAcTreatment);
          }
          _item.setAcTreatment(_tmpAcTreatment);
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _item.setAcDocType(_tmpAcDocType);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          _item.setAdDate(this.converter.fromStringToLocalDateTime(_tmp));
          final String _tmpAcReceiver;
          if (_cursor.isNull(_cursorIndexOfAcReceiver)) {
            _tmpAcReceiver = null;
          } else {
            _tmpAcReceiver = _cursor.getString(_cursorIndexOfAcReceiver);
          }
          _item.setAcReceiver(_tmpAcReceiver);
          final String _tmpAcIssuer;
          if (_cursor.isNull(_cursorIndexOfAcIssuer)) {
            _tmpAcIssuer = null;
          } else {
            _tmpAcIssuer = _cursor.getString(_cursorIndexOfAcIssuer);
          }
          _item.setAcIssuer(_tmpAcIssuer);
          final String _tmpAcWayOfSale;
          if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
            _tmpAcWayOfSale = null;
          } else {
            _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
          }
          _item.setAcWayOfSale(_tmpAcWayOfSale);
          final String _tmpAcPayMethod;
          if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
            _tmpAcPayMethod = null;
          } else {
            _tmpAcPayMethod = _cursor.getString(_cursorIndexOfAcPayMethod);
          }
          _item.setAcPayMethod(_tmpAcPayMethod);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          _item.setAnValue(this.converter.fromLong(_tmp_1));
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnVAT)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnVAT);
          }
          _item.setAnVAT(this.converter.fromLong(_tmp_2));
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          _item.setAnForPay(this.converter.fromLong(_tmp_3));
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnDiscount);
          }
          _item.setAnDiscount(this.converter.fromLong(_tmp_4));
          final String _tmpAcCurrency;
          if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
            _tmpAcCurrency = null;
          } else {
            _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
          }
          _item.setAcCurrency(_tmpAcCurrency);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAdDateVAT)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAdDateVAT);
          }
          _item.setAdDateVAT(this.converter.fromStringToLocalDateTime(_tmp_5));
          final String _tmpAcParityPost;
          if (_cursor.isNull(_cursorIndexOfAcParityPost)) {
            _tmpAcParityPost = null;
          } else {
            _tmpAcParityPost = _cursor.getString(_cursorIndexOfAcParityPost);
          }
          _item.setAcParityPost(_tmpAcParityPost);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _item.setAcNote(_tmpAcNote);
          final String _tmpAcContactPrsn;
          if (_cursor.isNull(_cursorIndexOfAcContactPrsn)) {
            _tmpAcContactPrsn = null;
          } else {
            _tmpAcContactPrsn = _cursor.getString(_cursorIndexOfAcContactPrsn);
          }
          _item.setAcContactPrsn(_tmpAcContactPrsn);
          final String _tmpAnClerk;
          if (_cursor.isNull(_cursorIndexOfAnClerk)) {
            _tmpAnClerk = null;
          } else {
            _tmpAnClerk = _cursor.getString(_cursorIndexOfAnClerk);
          }
          _item.setAnClerk(_tmpAnClerk);
          final String _tmpAcFiskPrintNo;
          if (_cursor.isNull(_cursorIndexOfAcFiskPrintNo)) {
            _tmpAcFiskPrintNo = null;
          } else {
            _tmpAcFiskPrintNo = _cursor.getString(_cursorIndexOfAcFiskPrintNo);
          }
          _item.setAcFiskPrintNo(_tmpAcFiskPrintNo);
          final String _tmpAcDept;
          if (_cursor.isNull(_cursorIndexOfAcDept)) {
            _tmpAcDept = null;
          } else {
            _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
          }
          _item.setAcDept(_tmpAcDept);
          final String _tmpAcFiscStatus;
          if (_cursor.isNull(_cursorIndexOfAcFiscStatus)) {
            _tmpAcFiscStatus = null;
          } else {
            _tmpAcFiscStatus = _cursor.getString(_cursorIndexOfAcFiscStatus);
          }
          _item.setAcFiscStatus(_tmpAcFiscStatus);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAdDateTimePrint)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfAdDateTimePrint);
          }
          _item.setAdDateTimePrint(this.converter.fromStringToLocalDateTime(_tmp_6));
          final boolean _tmp_7;
          // getInt on the flag column gives 0 for NULL, and any non-zero stored value maps to
          // true.
          _tmp_7 = _cursor.getInt(_cursorIndexOfWasSentToPantheon) != 0;
          _item.setWasSentToPantheon(_tmp_7);
          final String _tmpAcStorno;
          if (_cursor.isNull(_cursorIndexOfAcStorno)) {
            _tmpAcStorno = null;
          } else {
            _tmpAcStorno = _cursor.getString(_cursorIndexOfAcStorno);
          }
          _item.setAcStorno(_tmpAcStorno);
          final String _tmpAcStornoFrom;
          if (_cursor.isNull(_cursorIndexOfAcStornoFrom)) {
            _tmpAcStornoFrom = null;
          } else {
            _tmpAcStornoFrom = _cursor.getString(_cursorIndexOfAcStornoFrom);
          }
          _item.setAcStornoFrom(_tmpAcStornoFrom);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _item.setAnRoundHead(_tmpAnRoundHead);
          final Integer _tmpAnRoundItem;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmpAnRoundItem = null;
          } else {
            _tmpAnRoundItem = _cursor.getInt(_cursorIndexOfAnRoundItem);
          }
          _item.setAnRoundItem(_tmpAnRoundItem);
          final String _tmpAcClerkName;
          if (_cursor.isNull(_cursorIndexOfAcClerkName)) {
            _tmpAcClerkName = null;
          } else {
            _tmpAcClerkName = _cursor.getString(_cursorIndexOfAcClerkName);
          }
          _item.setAcClerkName(_tmpAcClerkName);
          final String _tmpAcDoc1;
          if (_cursor.isNull(_cursorIndexOfAcDoc1)) {
            _tmpAcDoc1 = null;
          } else {
            _tmpAcDoc1 = _cursor.getString(_cursorIndexOfAcDoc1);
          }
          _item.setAcDoc1(_tmpAcDoc1);
        } else {
          _item = null;
        }
        ArrayList<MoveItemWrapper> _tmpMoveItemsCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          _tmpMoveItemsCollection = (ArrayList<MoveItemWrapper>) _collectionMoveItems.get(_tmpKey);
        } else {
          _tmpMoveItemsCollection = null;
        }
        if (_tmpMoveItemsCollection == null) {
          _tmpMoveItemsCollection = new ArrayList<MoveItemWrapper>();
        }
        ArrayList<MoveCashRoom> _tmpMoveCashCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpMoveCashCollection = (ArrayList<MoveCashRoom>) _collectionMoveCash.get(_tmpKey_1);
        } else {
          _tmpMoveCashCollection = null;
        }
        if (_tmpMoveCashCollection == null) {
          _tmpMoveCashCollection = new ArrayList<MoveCashRoom>();
        }
        ArrayList<MoveObvimex> _tmpFiscalCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpFiscalCollection = (ArrayList<MoveObvimex>) _collectionFiscal.get(_tmpKey_2);
        } else {
          _tmpFiscalCollection = null;
        }
        if (_tmpFiscalCollection == null) {
          _tmpFiscalCollection = new ArrayList<MoveObvimex>();
        }
        ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpLinkTreatmentWelneTroCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpLinkTreatmentWelneTroCollection = (ArrayList<LinkTreatmentWelneTroMoveItemRoom>) _collectionLinkTreatmentAnimalBillins.get(_tmpKey_3);
        } else {
          _tmpLinkTreatmentWelneTroCollection = null;
        }
        if (_tmpLinkTreatmentWelneTroCollection == null) {
          _tmpLinkTreatmentWelneTroCollection = new ArrayList<LinkTreatmentWelneTroMoveItemRoom>();
        }
        // A fresh wrapper is made on every call, so callers never share a result object between
        // calls.
        _result = new MoveWrapper();
        _result.setMove(_item);
        _result.setMoveItems(_tmpMoveItemsCollection);
        _result.setMoveCashItems(_tmpMoveCashCollection);
        _result.setMoveObvimex(_tmpFiscalCollection);
        _result.setLnkWelneTroMoveItems(_tmpLinkTreatmentWelneTroCollection);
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
  public MoveWrapper getLast() {
    final String _sql = "SELECT * FROM tHE_Move ORDER BY rowid DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAcTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "acTreatment");
      final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "acReceiver");
      final int _cursorIndexOfAcIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "acIssuer");
      final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
      final int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "acPayMethod");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfAnDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "anDiscount");
      final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
      final int _cursorIndexOfAdDateVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateVAT");
      final int _cursorIndexOfAcParityPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acParityPost");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAcContactPrsn = CursorUtil.getColumnIndexOrThrow(_cursor, "acContactPrsn");
      final int _cursorIndexOfAnClerk = CursorUtil.getColumnIndexOrThrow(_cursor, "anClerk");
      final int _cursorIndexOfAcFiskPrintNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiskPrintNo");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      final int _cursorIndexOfAcFiscStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscStatus");
      final int _cursorIndexOfAdDateTimePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateTimePrint");
      final int _cursorIndexOfWasSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSentToPantheon");
      final int _cursorIndexOfAcStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "acStorno");
      final int _cursorIndexOfAcStornoFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "acStornoFrom");
      final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
      final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
      final int _cursorIndexOfAcClerkName = CursorUtil.getColumnIndexOrThrow(_cursor, "acClerkName");
      final int _cursorIndexOfAcDoc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acDoc1");
      final ArrayMap _collectionMoveItems = new ArrayMap();
      final ArrayMap _collectionMoveCash = new ArrayMap();
      final ArrayMap _collectionFiscal = new ArrayMap();
      final ArrayMap _collectionLinkTreatmentAnimalBillins = new ArrayMap();
      // At most one row; its key, if not NULL, is the only key passed to each loader.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList _tmpMoveItemsCollection = (ArrayList) _collectionMoveItems.get(_tmpKey);
          if (_tmpMoveItemsCollection == null) {
            _tmpMoveItemsCollection = new ArrayList();
            _collectionMoveItems.put(_tmpKey, _tmpMoveItemsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList _tmpMoveCashCollection = (ArrayList) _collectionMoveCash.get(_tmpKey_1);
          if (_tmpMoveCashCollection == null) {
            _tmpMoveCashCollection = new ArrayList();
            _collectionMoveCash.put(_tmpKey_1, _tmpMoveCashCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList _tmpFiscalCollection = (ArrayList) _collectionFiscal.get(_tmpKey_2);
          if (_tmpFiscalCollection == null) {
            _tmpFiscalCollection = new ArrayList();
            _collectionFiscal.put(_tmpKey_2, _tmpFiscalCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList _tmpLinkTreatmentWelneTroCollection = (ArrayList) _collectionLinkTreatmentAnimalBillins.get(_tmpKey_3);
          if (_tmpLinkTreatmentWelneTroCollection == null) {
            _tmpLinkTreatmentWelneTroCollection = new ArrayList();
            _collectionLinkTreatmentAnimalBillins.put(_tmpKey_3, _tmpLinkTreatmentWelneTroCollection);
          }
        }
      }
      // Rewinds so the key pass does not leave the cursor past the end before the row is read
      // again.
      _cursor.moveToPosition(-1);
      this.loadMoveItems(_collectionMoveItems);
      this.loadMoveCashItems(_collectionMoveCash);
      this.loadFiscalizations(_collectionFiscal);
      this.loadLnkItems(_collectionLinkTreatmentAnimalBillins);
      final MoveWrapper _result;
      // False here means the table is empty and the method returns null without building a
      // wrapper.
      if (_cursor.moveToFirst()) {
        final si.ralsaren.vet.db_room.model.invoice.MoveRoom _item;
        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey)
            && _cursor.isNull(_cursorIndexOfAcTreatment) && _cursor.isNull(_cursorIndexOfAcDocType)
            && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcReceiver)
            && _cursor.isNull(_cursorIndexOfAcIssuer) && _cursor.isNull(_cursorIndexOfAcWayOfSale)
            && _cursor.isNull(_cursorIndexOfAcPayMethod) && _cursor.isNull(_cursorIndexOfAnValue)
            && _cursor.isNull(_cursorIndexOfAnVAT) && _cursor.isNull(_cursorIndexOfAnForPay)
            && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcCurrency)
            && _cursor.isNull(_cursorIndexOfAdDateVAT) && _cursor.isNull(_cursorIndexOfAcParityPost)
            && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAcContactPrsn)
            && _cursor.isNull(_cursorIndexOfAnClerk) && _cursor.isNull(_cursorIndexOfAcFiskPrintNo)
            && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAcFiscStatus)
            && _cursor.isNull(_cursorIndexOfAdDateTimePrint) && _cursor.isNull(_cursorIndexOfWasSentToPantheon)
            && _cursor.isNull(_cursorIndexOfAcStorno) && _cursor.isNull(_cursorIndexOfAcStornoFrom)
            && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem)
            && _cursor.isNull(_cursorIndexOfAcClerkName) && _cursor.isNull(_cursorIndexOfAcDoc1))) {
          _item = new si.ralsaren.vet.db_room.model.invoice.MoveRoom();
          final Integer _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          }
          _item.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _item.setAcKey(_tmpAcKey);
          final String _tmpAcTreatment;
          if (_cursor.isNull(_cursorIndexOfAcTreatment)) {
            _tmpAcTreatment = null;
          } else {
            _tmpAcTreatment = _cursor.getString(_cursorIndexOfAcTreatment);
          }
          _item.setAcTreatment(_tmpAcTreatment);
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _item.setAcDocType(_tmpAcDocType);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          _item.setAdDate(this.converter.fromStringToLocalDateTime(_tmp));
          final String _tmpAcReceiver;
          if (_cursor.isNull(_cursorIndexOfAcReceiver)) {
            _tmpAcReceiver = null;
          } else {
            _tmpAcReceiver = _cursor.getString(_cursorIndexOfAcReceiver);
          }
          _item.setAcReceiver(_tmpAcReceiver);
          final String _tmpAcIssuer;
          if (_cursor.isNull(_cursorIndexOfAcIssuer)) {
            _tmpAcIssuer = null;
          } else {
            _tmpAcIssuer = _cursor.getString(_cursorIndexOfAcIssuer);
          }
          _item.setAcIssuer(_tmpAcIssuer);
          final String _tmpAcWayOfSale;
          if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
            _tmpAcWayOfSale = null;
          } else {
            _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
          }
          _item.setAcWayOfSale(_tmpAcWayOfSale);
          final String _tmpAcPayMethod;
          if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
            _tmpAcPayMethod = null;
          } else {
            _tmpAcPayMethod = _cursor.getString(_cursorIndexOfAcPayMethod);
          }
          _item.setAcPayMethod(_tmpAcPayMethod);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          _item.setAnValue(this.converter.fromLong(_tmp_1));
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnVAT)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnVAT);
          }
          _item.setAnVAT(this.converter.fromLong(_tmp_2));
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          _item.setAnForPay(this.converter.fromLong(_tmp_3));
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnDiscount);
          }
          _item.setAnDiscount(this.converter.fromLong(_tmp_4));
          final String _tmpAcCurrency;
          if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
            _tmpAcCurrency = null;
          } else {
            _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
          }
          _item.setAcCurrency(_tmpAcCurrency);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAdDateVAT)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAdDateVAT);
          }
          _item.setAdDateVAT(this.converter.fromStringToLocalDateTime(_tmp_5));
          final String _tmpAcParityPost;
          if (_cursor.isNull(_cursorIndexOfAcParityPost)) {
            _tmpAcParityPost = null;
          } else {
            _tmpAcParityPost = _cursor.getString(_cursorIndexOfAcParityPost);
          }
          _item.setAcParityPost(_tmpAcParityPost);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _item.setAcNote(_tmpAcNote);
          final String _tmpAcContactPrsn;
          if (_cursor.isNull(_cursorIndexOfAcContactPrsn)) {
            _tmpAcContactPrsn = null;
          } else {
            _tmpAcContactPrsn = _cursor.getString(_cursorIndexOfAcContactPrsn);
          }
          _item.setAcContactPrsn(_tmpAcContactPrsn);
          final String _tmpAnClerk;
          if (_cursor.isNull(_cursorIndexOfAnClerk)) {
            _tmpAnClerk = null;
          } else {
            _tmpAnClerk = _cursor.getString(_cursorIndexOfAnClerk);
          }
          _item.setAnClerk(_tmpAnClerk);
          final String _tmpAcFiskPrintNo;
          if (_cursor.isNull(_cursorIndexOfAcFiskPrintNo)) {
            _tmpAcFiskPrintNo = null;
          } else {
            _tmpAcFiskPrintNo = _cursor.getString(_cursorIndexOfAcFiskPrintNo);
          }
          _item.setAcFiskPrintNo(_tmpAcFiskPrintNo);
          final String _tmpAcDept;
          if (_cursor.isNull(_cursorIndexOfAcDept)) {
            _tmpAcDept = null;
          } else {
            _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
          }
          _item.setAcDept(_tmpAcDept);
          final String _tmpAcFiscStatus;
          if (_cursor.isNull(_cursorIndexOfAcFiscStatus)) {
            _tmpAcFiscStatus = null;
          } else {
            _tmpAcFiscStatus = _cursor.getString(_cursorIndexOfAcFiscStatus);
          }
          _item.setAcFiscStatus(_tmpAcFiscStatus);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAdDateTimePrint)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfAdDateTimePrint);
          }
          _item.setAdDateTimePrint(this.converter.fromStringToLocalDateTime(_tmp_6));
          final boolean _tmp_7;
          // A NULL flag reads as 0 and so becomes false in the returned move.
          _tmp_7 = _cursor.getInt(_cursorIndexOfWasSentToPantheon) != 0;
          _item.setWasSentToPantheon(_tmp_7);
          final String _tmpAcStorno;
          if (_cursor.isNull(_cursorIndexOfAcStorno)) {
            _tmpAcStorno = null;
          } else {
            _tmpAcStorno = _cursor.getString(_cursorIndexOfAcStorno);
          }
          _item.setAcStorno(_tmpAcStorno);
          final String _tmpAcStornoFrom;
          if (_cursor.isNull(_cursorIndexOfAcStornoFrom)) {
            _tmpAcStornoFrom = null;
          } else {
            _tmpAcStornoFrom = _cursor.getString(_cursorIndexOfAcStornoFrom);
          }
          _item.setAcStornoFrom(_tmpAcStornoFrom);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _item.setAnRoundHead(_tmpAnRoundHead);
          final Integer _tmpAnRoundItem;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmpAnRoundItem = null;
          } else {
            _tmpAnRoundItem = _cursor.getInt(_cursorIndexOfAnRoundItem);
          }
          _item.setAnRoundItem(_tmpAnRoundItem);
          final String _tmpAcClerkName;
          if (_cursor.isNull(_cursorIndexOfAcClerkName)) {
            _tmpAcClerkName = null;
          } else {
            _tmpAcClerkName = _cursor.getString(_cursorIndexOfAcClerkName);
          }
          _item.setAcClerkName(_tmpAcClerkName);
          final String _tmpAcDoc1;
          if (_cursor.isNull(_cursorIndexOfAcDoc1)) {
            _tmpAcDoc1 = null;
          } else {
            _tmpAcDoc1 = _cursor.getString(_cursorIndexOfAcDoc1);
          }
          _item.setAcDoc1(_tmpAcDoc1);
        } else {
          _item = null;
        }
        ArrayList<MoveItemWrapper> _tmpMoveItemsCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          _tmpMoveItemsCollection = (ArrayList<MoveItemWrapper>) _collectionMoveItems.get(_tmpKey);
        } else {
          _tmpMoveItemsCollection = null;
        }
        if (_tmpMoveItemsCollection == null) {
          _tmpMoveItemsCollection = new ArrayList<MoveItemWrapper>();
        }
        ArrayList<MoveCashRoom> _tmpMoveCashCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpMoveCashCollection = (ArrayList<MoveCashRoom>) _collectionMoveCash.get(_tmpKey_1);
        } else {
          _tmpMoveCashCollection = null;
        }
        if (_tmpMoveCashCollection == null) {
          _tmpMoveCashCollection = new ArrayList<MoveCashRoom>();
        }
        ArrayList<MoveObvimex> _tmpFiscalCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpFiscalCollection = (ArrayList<MoveObvimex>) _collectionFiscal.get(_tmpKey_2);
        } else {
          _tmpFiscalCollection = null;
        }
        if (_tmpFiscalCollection == null) {
          _tmpFiscalCollection = new ArrayList<MoveObvimex>();
        }
        ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpLinkTreatmentWelneTroCollection;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpLinkTreatmentWelneTroCollection = (ArrayList<LinkTreatmentWelneTroMoveItemRoom>) _collectionLinkTreatmentAnimalBillins.get(_tmpKey_3);
        } else {
          _tmpLinkTreatmentWelneTroCollection = null;
        }
        if (_tmpLinkTreatmentWelneTroCollection == null) {
          _tmpLinkTreatmentWelneTroCollection = new ArrayList<LinkTreatmentWelneTroMoveItemRoom>();
        }
        _result = new MoveWrapper();
        _result.setMove(_item);
        _result.setMoveItems(_tmpMoveItemsCollection);
        _result.setMoveCashItems(_tmpMoveCashCollection);
        _result.setMoveObvimex(_tmpFiscalCollection);
        _result.setLnkWelneTroMoveItems(_tmpLinkTreatmentWelneTroCollection);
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
  public Integer getMaxNumber(final String serialNo, final int acCodeLength,
      final String docType) {
    // SUBSTR counts from 1. With acCodeLength 5 and acKey 2401000123 it takes 000123, which CAST
    // to INTEGER turns into 123. LIKE matches serialNo as a prefix; SQLite's LIKE ignores ASCII
    // case and treats % or _ inside serialNo as wildcards. A tail with no leading digits casts to
    // 0.
    final String _sql = "SELECT MAX(CAST(SUBSTR(acKey, ?) AS INTEGER)) FROM tHE_Move WHERE acDocType = ? AND acKey LIKE ? || '%' AND LENGTH(acKey) >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Placeholders are bound in textual order: 1 is the SUBSTR start, 2 the document type, 3 the
    // prefix and 4 the minimum length. acCodeLength is therefore bound twice.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, acCodeLength);
    _argIndex = 2;
    // A null docType binds NULL, and acDocType = NULL matches no row, so the maximum comes back
    // NULL and the method returns null.
    if (docType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docType);
    }
    _argIndex = 3;
    if (serialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNo);
    }
    _argIndex = 4;
    // The length filter reuses the start position. A key shorter than acCodeLength would give an
    // empty tail, which casts to 0.
    _statement.bindLong(_argIndex, acCodeLength);
    this.database.assertNotSuspendingTransaction();
    final Integer _result;
    // false: a single scalar row needs no in-memory copy.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // MAX over zero rows still returns one row holding NULL, so the null branch is what signals
      // that no key matched. The result is then null rather than 0.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public LiveData<MoveWrapper> observeAll() {
    final String _sql = "SELECT * FROM tHE_Move LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracked tables include every table the callable reads, even the two that only
    // loadMoveItems touches. A change to an item's serial or sub-ident rows therefore also
    // refreshes the value.
    final String _name = "tHE_MoveItemSerialNo";
    final String _name_1 = "tHE_MoveItemSubIdent";
    final String _name_2 = "tHE_MoveItem";
    final String _name_3 = "tHE_MoveCash";
    final String _name_4 = "tHE_MoveFiscalisation";
    final String _name_5 = "tVt_LnkTreatmentWelneTroMoveItem";
    final String _name_6 = "tHE_Move";
    // The false argument means the callable is not run inside a transaction. Room runs it on its
    // query executor while the LiveData has active observers, and again after each invalidation of
    // a listed table.
    return this.database.getInvalidationTracker().createLiveData(new String[]{_name,_name_1,_name_2,_name_3,_name_4,_name_5,_name_6}, false, new Callable<MoveWrapper>() {
      @Override
      public MoveWrapper call() throws Exception {
        // The same pooled statement serves every recompute, so it is not released here; only the
        // cursor is closed after each run.
        final Cursor _cursor = DBUtil.query(MoveDaoImpl.this.database, _statement, true, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAcTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "acTreatment");
          final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
          final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
          final int _cursorIndexOfAcReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "acReceiver");
          final int _cursorIndexOfAcIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "acIssuer");
          final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
          final int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "acPayMethod");
          final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
          final int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
          final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
          final int _cursorIndexOfAnDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "anDiscount");
          final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
          final int _cursorIndexOfAdDateVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateVAT");
          final int _cursorIndexOfAcParityPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acParityPost");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          final int _cursorIndexOfAcContactPrsn = CursorUtil.getColumnIndexOrThrow(_cursor, "acContactPrsn");
          final int _cursorIndexOfAnClerk = CursorUtil.getColumnIndexOrThrow(_cursor, "anClerk");
          final int _cursorIndexOfAcFiskPrintNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiskPrintNo");
          final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
          final int _cursorIndexOfAcFiscStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscStatus");
          final int _cursorIndexOfAdDateTimePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateTimePrint");
          final int _cursorIndexOfWasSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSentToPantheon");
          final int _cursorIndexOfAcStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "acStorno");
          final int _cursorIndexOfAcStornoFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "acStornoFrom");
          final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
          final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
          final int _cursorIndexOfAcClerkName = CursorUtil.getColumnIndexOrThrow(_cursor, "acClerkName");
          final int _cursorIndexOfAcDoc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acDoc1");
          final ArrayMap _collectionMoveItems = new ArrayMap();
          final ArrayMap _collectionMoveCash = new ArrayMap();
          final ArrayMap _collectionFiscal = new ArrayMap();
          final ArrayMap _collectionLinkTreatmentAnimalBillins = new ArrayMap();
          // The key pass runs at most once because of LIMIT 1, and it uses the same four-map
          // layout as the other readers.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList _tmpMoveItemsCollection = (ArrayList) _collectionMoveItems.get(_tmpKey);
              if (_tmpMoveItemsCollection == null) {
                _tmpMoveItemsCollection = new ArrayList();
                _collectionMoveItems.put(_tmpKey, _tmpMoveItemsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList _tmpMoveCashCollection = (ArrayList) _collectionMoveCash.get(_tmpKey_1);
              if (_tmpMoveCashCollection == null) {
                _tmpMoveCashCollection = new ArrayList();
                _collectionMoveCash.put(_tmpKey_1, _tmpMoveCashCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList _tmpFiscalCollection = (ArrayList) _collectionFiscal.get(_tmpKey_2);
              if (_tmpFiscalCollection == null) {
                _tmpFiscalCollection = new ArrayList();
                _collectionFiscal.put(_tmpKey_2, _tmpFiscalCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList _tmpLinkTreatmentWelneTroCollection = (ArrayList) _collectionLinkTreatmentAnimalBillins.get(_tmpKey_3);
              if (_tmpLinkTreatmentWelneTroCollection == null) {
                _tmpLinkTreatmentWelneTroCollection = new ArrayList();
                _collectionLinkTreatmentAnimalBillins.put(_tmpKey_3, _tmpLinkTreatmentWelneTroCollection);
              }
            }
          }
          // Rewinds, then calls the loaders through the outer instance, since this code runs
          // inside the anonymous callable.
          _cursor.moveToPosition(-1);
          MoveDaoImpl.this.loadMoveItems(_collectionMoveItems);
          MoveDaoImpl.this.loadMoveCashItems(_collectionMoveCash);
          MoveDaoImpl.this.loadFiscalizations(_collectionFiscal);
          MoveDaoImpl.this.loadLnkItems(_collectionLinkTreatmentAnimalBillins);
          final MoveWrapper _result;
          // An empty table makes moveToFirst false, so the LiveData then carries null.
          if (_cursor.moveToFirst()) {
            final si.ralsaren.vet.db_room.model.invoice.MoveRoom _item;
            if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey)
                && _cursor.isNull(_cursorIndexOfAcTreatment) && _cursor.isNull(_cursorIndexOfAcDocType)
                && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcReceiver)
                && _cursor.isNull(_cursorIndexOfAcIssuer) && _cursor.isNull(_cursorIndexOfAcWayOfSale)
                && _cursor.isNull(_cursorIndexOfAcPayMethod) && _cursor.isNull(_cursorIndexOfAnValue)
                && _cursor.isNull(_cursorIndexOfAnVAT) && _cursor.isNull(_cursorIndexOfAnForPay)
                && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcCurrency)
                && _cursor.isNull(_cursorIndexOfAdDateVAT) && _cursor.isNull(_cursorIndexOfAcParityPost)
                && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAcContactPrsn)
                && _cursor.isNull(_cursorIndexOfAnClerk) && _cursor.isNull(_cursorIndexOfAcFiskPrintNo)
                && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAcFiscStatus)
                && _cursor.isNull(_cursorIndexOfAdDateTimePrint) && _cursor.isNull(_cursorIndexOfWasSentToPantheon)
                && _cursor.isNull(_cursorIndexOfAcStorno) && _cursor.isNull(_cursorIndexOfAcStornoFrom)
                && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem)
                && _cursor.isNull(_cursorIndexOfAcClerkName) && _cursor.isNull(_cursorIndexOfAcDoc1))) {
              _item = new si.ralsaren.vet.db_room.model.invoice.MoveRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _item.setAnQId(_tmpAnQId);
              final String _tmpAcKey;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
              }
              _item.setAcKey(_tmpAcKey);
              final String _tmpAcTreatment;
              if (_cursor.isNull(_cursorIndexOfAcTreatment)) {
                _tmpAcTreatment = null;
              } else {
                _tmpAcTreatment = _cursor.getString(_cursorIndexOfAcTreatment);
              }
              _item.setAcTreatment(_tmpAcTreatment);
              final String _tmpAcDocType;
              if (_cursor.isNull(_cursorIndexOfAcDocType)) {
                _tmpAcDocType = null;
              } else {
                _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
              }
              _item.setAcDocType(_tmpAcDocType);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAdDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAdDate);
              }
              _item.setAdDate(MoveDaoImpl.this.converter.fromStringToLocalDateTime(_tmp));
              final String _tmpAcReceiver;
              if (_cursor.isNull(_cursorIndexOfAcReceiver)) {
                _tmpAcReceiver = null;
              } else {
                _tmpAcReceiver = _cursor.getString(_cursorIndexOfAcReceiver);
              }
              _item.setAcReceiver(_tmpAcReceiver);
              final String _tmpAcIssuer;
              if (_cursor.isNull(_cursorIndexOfAcIssuer)) {
                _tmpAcIssuer = null;
              } else {
                _tmpAcIssuer = _cursor.getString(_cursorIndexOfAcIssuer);
              }
              _item.setAcIssuer(_tmpAcIssuer);
              final String _tmpAcWayOfSale;
              if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
                _tmpAcWayOfSale = null;
              } else {
                _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
              }
              _item.setAcWayOfSale(_tmpAcWayOfSale);
              final String _tmpAcPayMethod;
              if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
                _tmpAcPayMethod = null;
              } else {
                _tmpAcPayMethod = _cursor.getString(_cursorIndexOfAcPayMethod);
              }
              _item.setAcPayMethod(_tmpAcPayMethod);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfAnValue);
              }
              _item.setAnValue(MoveDaoImpl.this.converter.fromLong(_tmp_1));
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAnVAT)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfAnVAT);
              }
              _item.setAnVAT(MoveDaoImpl.this.converter.fromLong(_tmp_2));
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              _item.setAnForPay(MoveDaoImpl.this.converter.fromLong(_tmp_3));
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfAnDiscount);
              }
              _item.setAnDiscount(MoveDaoImpl.this.converter.fromLong(_tmp_4));
              final String _tmpAcCurrency;
              if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
                _tmpAcCurrency = null;
              } else {
                _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
              }
              _item.setAcCurrency(_tmpAcCurrency);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAdDateVAT)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfAdDateVAT);
              }
              _item.setAdDateVAT(MoveDaoImpl.this.converter.fromStringToLocalDateTime(_tmp_5));
              final String _tmpAcParityPost;
              if (_cursor.isNull(_cursorIndexOfAcParityPost)) {
                _tmpAcParityPost = null;
              } else {
                _tmpAcParityPost = _cursor.getString(_cursorIndexOfAcParityPost);
              }
              _item.setAcParityPost(_tmpAcParityPost);
              final String _tmpAcNote;
              if (_cursor.isNull(_cursorIndexOfAcNote)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
              }
              _item.setAcNote(_tmpAcNote);
              final String _tmpAcContactPrsn;
              if (_cursor.isNull(_cursorIndexOfAcContactPrsn)) {
                _tmpAcContactPrsn = null;
              } else {
                _tmpAcContactPrsn = _cursor.getString(_cursorIndexOfAcContactPrsn);
              }
              _item.setAcContactPrsn(_tmpAcContactPrsn);
              final String _tmpAnClerk;
              if (_cursor.isNull(_cursorIndexOfAnClerk)) {
                _tmpAnClerk = null;
              } else {
                _tmpAnClerk = _cursor.getString(_cursorIndexOfAnClerk);
              }
              _item.setAnClerk(_tmpAnClerk);
              final String _tmpAcFiskPrintNo;
              if (_cursor.isNull(_cursorIndexOfAcFiskPrintNo)) {
                _tmpAcFiskPrintNo = null;
              } else {
                _tmpAcFiskPrintNo = _cursor.getString(_cursorIndexOfAcFiskPrintNo);
              }
              _item.setAcFiskPrintNo(_tmpAcFiskPrintNo);
              final String _tmpAcDept;
              if (_cursor.isNull(_cursorIndexOfAcDept)) {
                _tmpAcDept = null;
              } else {
                _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
              }
              _item.setAcDept(_tmpAcDept);
              final String _tmpAcFiscStatus;
              if (_cursor.isNull(_cursorIndexOfAcFiscStatus)) {
                _tmpAcFiscStatus = null;
              } else {
                _tmpAcFiscStatus = _cursor.getString(_cursorIndexOfAcFiscStatus);
              }
              _item.setAcFiscStatus(_tmpAcFiscStatus);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAdDateTimePrint)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfAdDateTimePrint);
              }
              _item.setAdDateTimePrint(MoveDaoImpl.this.converter.fromStringToLocalDateTime(_tmp_6));
              final boolean _tmp_7;
              // NULL in the flag column reads as false, as in the other readers.
              _tmp_7 = _cursor.getInt(_cursorIndexOfWasSentToPantheon) != 0;
              _item.setWasSentToPantheon(_tmp_7);
              final String _tmpAcStorno;
              if (_cursor.isNull(_cursorIndexOfAcStorno)) {
                _tmpAcStorno = null;
              } else {
                _tmpAcStorno = _cursor.getString(_cursorIndexOfAcStorno);
              }
              _item.setAcStorno(_tmpAcStorno);
              final String _tmpAcStornoFrom;
              if (_cursor.isNull(_cursorIndexOfAcStornoFrom)) {
                _tmpAcStornoFrom = null;
              } else {
                _tmpAcStornoFrom = _cursor.getString(_cursorIndexOfAcStornoFrom);
              }
              _item.setAcStornoFrom(_tmpAcStornoFrom);
              final Integer _tmpAnRoundHead;
              if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
                _tmpAnRoundHead = null;
              } else {
                _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
              }
              _item.setAnRoundHead(_tmpAnRoundHead);
              final Integer _tmpAnRoundItem;
              if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
                _tmpAnRoundItem = null;
              } else {
                _tmpAnRoundItem = _cursor.getInt(_cursorIndexOfAnRoundItem);
              }
              _item.setAnRoundItem(_tmpAnRoundItem);
              final String _tmpAcClerkName;
              if (_cursor.isNull(_cursorIndexOfAcClerkName)) {
                _tmpAcClerkName = null;
              } else {
                _tmpAcClerkName = _cursor.getString(_cursorIndexOfAcClerkName);
              }
              _item.setAcClerkName(_tmpAcClerkName);
              final String _tmpAcDoc1;
              if (_cursor.isNull(_cursorIndexOfAcDoc1)) {
                _tmpAcDoc1 = null;
              } else {
                _tmpAcDoc1 = _cursor.getString(_cursorIndexOfAcDoc1);
              }
              _item.setAcDoc1(_tmpAcDoc1);
            } else {
              _item = null;
            }
            ArrayList<MoveItemWrapper> _tmpMoveItemsCollection;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
              _tmpMoveItemsCollection = (ArrayList<MoveItemWrapper>) _collectionMoveItems.get(_tmpKey);
            } else {
              _tmpMoveItemsCollection = null;
            }
            if (_tmpMoveItemsCollection == null) {
              _tmpMoveItemsCollection = new ArrayList<MoveItemWrapper>();
            }
            ArrayList<MoveCashRoom> _tmpMoveCashCollection;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpMoveCashCollection = (ArrayList<MoveCashRoom>) _collectionMoveCash.get(_tmpKey_1);
            } else {
              _tmpMoveCashCollection = null;
            }
            if (_tmpMoveCashCollection == null) {
              _tmpMoveCashCollection = new ArrayList<MoveCashRoom>();
            }
            ArrayList<MoveObvimex> _tmpFiscalCollection;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpFiscalCollection = (ArrayList<MoveObvimex>) _collectionFiscal.get(_tmpKey_2);
            } else {
              _tmpFiscalCollection = null;
            }
            if (_tmpFiscalCollection == null) {
              _tmpFiscalCollection = new ArrayList<MoveObvimex>();
            }
            ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpLinkTreatmentWelneTroCollection;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpLinkTreatmentWelneTroCollection = (ArrayList<LinkTreatmentWelneTroMoveItemRoom>) _collectionLinkTreatmentAnimalBillins.get(_tmpKey_3);
            } else {
              _tmpLinkTreatmentWelneTroCollection = null;
            }
            if (_tmpLinkTreatmentWelneTroCollection == null) {
              _tmpLinkTreatmentWelneTroCollection = new ArrayList<LinkTreatmentWelneTroMoveItemRoom>();
            }
            // Each recompute builds a new wrapper, so observers receive a new object after every
            // change.
            _result = new MoveWrapper();
            _result.setMove(_item);
            _result.setMoveItems(_tmpMoveItemsCollection);
            _result.setMoveCashItems(_tmpMoveCashCollection);
            _result.setMoveObvimex(_tmpFiscalCollection);
            _result.setLnkWelneTroMoveItems(_tmpLinkTreatmentWelneTroCollection);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement lives as long as this callable. It is handed back to the pool only
      // when the callable is garbage collected, because the LiveData may recompute at any time
      // until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills each list in _map with item wrappers for the tHE_MoveItem rows whose acKey is that
   * list's key, and attaches serial-number and sub-ident lists to every item. Lists are appended
   * to in place, and callers read the same list objects afterwards.
   */
  private void loadMoveItems(final ArrayMap<String, ArrayList<MoveItemWrapper>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to load and no query runs; an empty parent result finishes
    // here.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: load in chunks within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Copies keys, with their existing lists, into chunks of MAX_BIND_PARAMETER_CNT entries and
      // recurses on each chunk. Each chunk holds references to the original lists, so rows added
      // by a recursive call land in _map's lists. With a limit of 999 and 2100 keys, the calls
      // receive 999, 999 and 102 keys.
      ArrayMap<String, ArrayList<MoveItemWrapper>> __tmpInnerMap = new ArrayMap<String, ArrayList<MoveItemWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      final int __limit = _map.size();
      int __tmpCount = 0;
      while (__tmpIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__tmpIndex), _map.valueAt(__tmpIndex));
        __tmpIndex++;
        __tmpCount++;
        if (__tmpCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadMoveItems(__tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, ArrayList<MoveItemWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpCount = 0;
        }
      }
      // The last partial chunk. Without this check, keys after the last full chunk would never be
      // loaded.
      if (__tmpCount > 0) {
        loadMoveItems(__tmpInnerMap);
      }
      // The chunked calls have already done all the work, so the single-query path below must not
      // run as well.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT fixes the constant indexes 0 to 26 further down. Adding or
    // moving a column here means renumbering them.
    final String _inputSizeSubQuery = "SELECT `anQId`,`acKey`,`anNo`,`anLnkNo`,`acLnkKey`,`acIdent`,`acName`,`anQty`,`acUM`,`acVATCode`,`anVAT`,`anStockPrice`,`anPrice`,`anRebate`,`anVatBase`,`anVatAmount`,`anForPay`,`anValue`,`anRebateValue`,`anPriceExlVAT`,`isDisabledForEdit`,`sentToPantheon`,`insuranceItem`,`qtyRequired`,`anOldQty`,`isPackage`,`anPack` FROM `tHE_MoveItem` WHERE `acKey` IN (";
    _stringBuilder.append(_inputSizeSubQuery);
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, separated by commas; three keys give three question marks. The
    // number bound below must equal this count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _inputStartBindIndex = 0;
    final String _cursorSql = _stringBuilder.toString();
    final int _argCount = _inputStartBindIndex + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_cursorSql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, and the IN match does not depend on that
    // order.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // true because this cursor is walked twice, once to collect nested keys and once to build
    // wrappers.
    final Cursor _cursor = DBUtil.query(this.database, _stmt, true, null);
    try {
      // Looks up the key column by name and returns early, with the lists left empty, if it is
      // absent. The other indexes are fixed positions taken from the SELECT.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAnQId = 0;
      final int _cursorIndexOfAcKey = 1;
      final int _cursorIndexOfAnNo = 2;
      final int _cursorIndexOfAnLnkNo = 3;
      final int _cursorIndexOfAcLnkKey = 4;
      final int _cursorIndexOfAcIdent = 5;
      final int _cursorIndexOfAcName = 6;
      final int _cursorIndexOfAnQty = 7;
      final int _cursorIndexOfAcUM = 8;
      final int _cursorIndexOfAcVATCode = 9;
      final int _cursorIndexOfAnVAT = 10;
      final int _cursorIndexOfAnStockPrice = 11;
      final int _cursorIndexOfAnPrice = 12;
      final int _cursorIndexOfAnRebate = 13;
      final int _cursorIndexOfAnVatBase = 14;
      final int _cursorIndexOfAnVatAmount = 15;
      final int _cursorIndexOfAnForPay = 16;
      final int _cursorIndexOfAnValue = 17;
      final int _cursorIndexOfAnRebateValue = 18;
      final int _cursorIndexOfAnPriceExlVAT = 19;
      final int _cursorIndexOfIsDisabledForEdit = 20;
      final int _cursorIndexOfSentToPantheon = 21;
      final int _cursorIndexOfInsuranceItem = 22;
      final int _cursorIndexOfQtyRequired = 23;
      final int _cursorIndexOfAnOldQty = 24;
      final int _cursorIndexOfIsPackage = 25;
      final int _cursorIndexOfAnPack = 26;
      // Serial numbers are keyed by the item's acKey, which is the move key, so every item of one
      // move receives the same serial list. Sub-idents are keyed by anPack, so items sharing an
      // anPack value share a list.
      final ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _collectionSerialNo = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>();
      final LongSparseArray<ArrayList<MoveItemSubIdent>> _collectionSubIdent = new LongSparseArray<ArrayList<MoveItemSubIdent>>();
      // The first pass over items collects the nested keys. A NULL anPack adds nothing, and that
      // item later gets an empty sub-ident list.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<MoveItemSerialNoRoom> _tmpSerialNoCollection = _collectionSerialNo.get(_tmpKey);
          if (_tmpSerialNoCollection == null) {
            _tmpSerialNoCollection = new ArrayList<MoveItemSerialNoRoom>();
            _collectionSerialNo.put(_tmpKey, _tmpSerialNoCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnPack)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnPack);
          ArrayList<MoveItemSubIdent> _tmpSubIdentCollection = _collectionSubIdent.get(_tmpKey_1);
          if (_tmpSubIdentCollection == null) {
            _tmpSubIdentCollection = new ArrayList<MoveItemSubIdent>();
            _collectionSubIdent.put(_tmpKey_1, _tmpSubIdentCollection);
          }
        }
      }
      // Rewinds, then loads both nested levels before any item wrapper is built.
      _cursor.moveToPosition(-1);
      this.loadSerialNos(_collectionSerialNo);
      this.loadSubIdents(_collectionSubIdent);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_itemKeyIndex);
          // Each item row goes to the list of its own move key. A row whose key is not in _map is
          // skipped.
          final ArrayList<MoveItemWrapper> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final MoveItemRoom _item_1;
            final si.ralsaren.vet.db_room.model.invoice.MoveItemRoom _tmpMoveItem;
            // As with moves, an item row with every column NULL gives a wrapper whose item is
            // null.
            if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey)
                && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnLnkNo)
                && _cursor.isNull(_cursorIndexOfAcLnkKey) && _cursor.isNull(_cursorIndexOfAcIdent)
                && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty)
                && _cursor.isNull(_cursorIndexOfAcUM) && _cursor.isNull(_cursorIndexOfAcVATCode)
                && _cursor.isNull(_cursorIndexOfAnVAT) && _cursor.isNull(_cursorIndexOfAnStockPrice)
                && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAnRebate)
                && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVatAmount)
                && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnValue)
                && _cursor.isNull(_cursorIndexOfAnRebateValue) && _cursor.isNull(_cursorIndexOfAnPriceExlVAT)
                && _cursor.isNull(_cursorIndexOfIsDisabledForEdit) && _cursor.isNull(_cursorIndexOfSentToPantheon)
                && _cursor.isNull(_cursorIndexOfInsuranceItem) && _cursor.isNull(_cursorIndexOfQtyRequired)
                && _cursor.isNull(_cursorIndexOfAnOldQty) && _cursor.isNull(_cursorIndexOfIsPackage)
                && _cursor.isNull(_cursorIndexOfAnPack))) {
              _tmpMoveItem = new si.ralsaren.vet.db_room.model.invoice.MoveItemRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _tmpMoveItem.setAnQId(_tmpAnQId);
              final String _tmpAcKey;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
              }
              _tmpMoveItem.setAcKey(_tmpAcKey);
              final Integer _tmpAnNo;
              if (_cursor.isNull(_cursorIndexOfAnNo)) {
                _tmpAnNo = null;
              } else {
                _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
              }
              _tmpMoveItem.setAnNo(_tmpAnNo);
              final Integer _tmpAnLnkNo;
              if (_cursor.isNull(_cursorIndexOfAnLnkNo)) {
                _tmpAnLnkNo = null;
              } else {
                _tmpAnLnkNo = _cursor.getInt(_cursorIndexOfAnLnkNo);
              }
              _tmpMoveItem.setAnLnkNo(_tmpAnLnkNo);
              final String _tmpAcLnkKey;
              if (_cursor.isNull(_cursorIndexOfAcLnkKey)) {
                _tmpAcLnkKey = null;
              } else {
                _tmpAcLnkKey = _cursor.getString(_cursorIndexOfAcLnkKey);
              }
              _tmpMoveItem.setAcLnkKey(_tmpAcLnkKey);
              final String _tmpAcIdent;
              if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                _tmpAcIdent = null;
              } else {
                _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
              }
              _tmpMoveItem.setAcIdent(_tmpAcIdent);
              final String _tmpAcName;
              if (_cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
              }
              _tmpMoveItem.setAcName(_tmpAcName);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfAnQty)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfAnQty);
              }
              // anQty uses the same Long-to-BigDecimal conversion as the move amounts.
              _tmpMoveItem.setAnQty(this.converter.fromLong(_tmp));
              final String _tmpAcUM;
              if (_cursor.isNull(_cursorIndexOfAcUM)) {
                _tmpAcUM = null;
              } else {
                _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
              }
              _tmpMoveItem.setAcUM(_tmpAcUM);
              final String _tmpAcVATCode;
              if (_cursor.isNull(_cursorIndexOfAcVATCode)) {
                _tmpAcVATCode = null;
              } else {
                _tmpAcVATCode = _cursor.getString(_cursorIndexOfAcVATCode);
              }
              _tmpMoveItem.setAcVATCode(_tmpAcVATCode);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAnVAT)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfAnVAT);
              }
              _tmpMoveItem.setAnVAT(this.converter.fromLong(_tmp_1));
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfAnStockPrice);
              }
              _tmpMoveItem.setAnStockPrice(this.converter.fromLong(_tmp_2));
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAnPrice);
              }
              _tmpMoveItem.setAnPrice(this.converter.fromLong(_tmp_3));
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfAnRebate);
              }
              _tmpMoveItem.setAnRebate(this.converter.fromLong(_tmp_4));
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfAnVatBase);
              }
              _tmpMoveItem.setAnVatBase(this.converter.fromLong(_tmp_5));
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfAnVatAmount);
              }
              _tmpMoveItem.setAnVatAmount(this.converter.fromLong(_tmp_6));
              final Long _tmp_7;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              _tmpMoveItem.setAnForPay(this.converter.fromLong(_tmp_7));
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfAnValue);
              }
              _tmpMoveItem.setAnValue(this.converter.fromLong(_tmp_8));
              final Long _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getLong(_cursorIndexOfAnRebateValue);
              }
              _tmpMoveItem.setAnRebateValue(this.converter.fromLong(_tmp_9));
              final Long _tmp_10;
              if (_cursor.isNull(_cursorIndexOfAnPriceExlVAT)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getLong(_cursorIndexOfAnPriceExlVAT);
              }
              _tmpMoveItem.setAnPriceExlVAT(this.converter.fromLong(_tmp_10));
              final boolean _tmp_11;
              // The three booleans are read as getInt not equal to 0, so NULL and 0 both read as
              // false.
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsDisabledForEdit) != 0;
              _tmpMoveItem.setDisabledForEdit(_tmp_11);
              final boolean _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfSentToPantheon) != 0;
              _tmpMoveItem.setSentToPantheon(_tmp_12);
              final String _tmpInsuranceItem;
              if (_cursor.isNull(_cursorIndexOfInsuranceItem)) {
                _tmpInsuranceItem = null;
              } else {
                _tmpInsuranceItem = _cursor.getString(_cursorIndexOfInsuranceItem);
              }
              _tmpMoveItem.setInsuranceItem(_tmpInsuranceItem);
              final Long _tmp_13;
              if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getLong(_cursorIndexOfQtyRequired);
              }
              _tmpMoveItem.setQtyRequired(this.converter.fromLong(_tmp_13));
              final Long _tmp_14;
              if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getLong(_cursorIndexOfAnOldQty);
              }
              _tmpMoveItem.setAnOldQty(this.converter.fromLong(_tmp_14));
              final boolean _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsPackage) != 0;
              _tmpMoveItem.setPackage(_tmp_15);
              final Integer _tmpAnPack;
              if (_cursor.isNull(_cursorIndexOfAnPack)) {
                _tmpAnPack = null;
              } else {
                _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
              }
              // anPack keeps null for NULL here, while the nested lookup below skips the sub-ident
              // search for that item.
              _tmpMoveItem.setAnPack(_tmpAnPack);
              _item_1 = _tmpMoveItem;
            } else {
              _item_1 = null;
            }
            ArrayList<MoveItemSerialNoRoom> _tmpSerialNoCollection;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpSerialNoCollection = _collectionSerialNo.get(_tmpKey_3);
            } else {
              _tmpSerialNoCollection = null;
            }
            // An item whose key found no serial rows, or whose key is NULL, gets a fresh empty
            // list rather than null.
            if (_tmpSerialNoCollection == null) {
              _tmpSerialNoCollection = new ArrayList<MoveItemSerialNoRoom>();
            }
            ArrayList<MoveItemSubIdent> _tmpSubIdentCollection;
            if (!_cursor.isNull(_cursorIndexOfAnPack)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfAnPack);
              _tmpSubIdentCollection = _collectionSubIdent.get(_tmpKey_4);
            } else {
              _tmpSubIdentCollection = null;
            }
            if (_tmpSubIdentCollection == null) {
              _tmpSubIdentCollection = new ArrayList<MoveItemSubIdent>();
            }
            // The item wrapper is appended to its move's list, the list the calling read method
            // later sets on MoveWrapper.
            final MoveItemWrapper _item_2 = new MoveItemWrapper();
            _item_2.setMoveItem(_item_1);
            _item_2.setMoveItemSerialNoList(_tmpSerialNoCollection);
            _item_2.setMoveItemSubIdentList(_tmpSubIdentCollection);
            _tmpRelation.add(_item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each list in _map a MoveCashRoom for every tHE_MoveCash row whose acKey is that
   * list's key. There is no nested level, so the cursor is walked once.
   */
  private void loadMoveCashItems(final ArrayMap<String, ArrayList<MoveCashRoom>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: load in chunks within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<MoveCashRoom>> __tmpInnerMap = new ArrayMap<String, ArrayList<MoveCashRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      final int __limit = _map.size();
      int __tmpCount = 0;
      while (__tmpIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__tmpIndex), _map.valueAt(__tmpIndex));
        __tmpIndex++;
        __tmpCount++;
        if (__tmpCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadMoveCashItems(__tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, ArrayList<MoveCashRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpCount = 0;
        }
      }
      if (__tmpCount > 0) {
        loadMoveCashItems(__tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final String _inputSizeSubQuery = "SELECT `anQId`,`acKey`,`anNo`,`acPayMethod`,`anAmount`,`acCurrency`,`acName`,`anDiscount`,`anRebate`,`acFiscalGroup` FROM `tHE_MoveCash` WHERE `acKey` IN (";
    _stringBuilder.append(_inputSizeSubQuery);
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _inputStartBindIndex = 0;
    final String _cursorSql = _stringBuilder.toString();
    final int _argCount = _inputStartBindIndex + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_cursorSql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // false: a single forward pass needs no in-memory copy.
    final Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAnQId = 0;
      final int _cursorIndexOfAcKey = 1;
      final int _cursorIndexOfAnNo = 2;
      final int _cursorIndexOfAcPayMethod = 3;
      final int _cursorIndexOfAnAmount = 4;
      final int _cursorIndexOfAcCurrency = 5;
      final int _cursorIndexOfAcName = 6;
      final int _cursorIndexOfAnDiscount = 7;
      final int _cursorIndexOfAnRebate = 8;
      final int _cursorIndexOfAcFiscalGroup = 9;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose key is not in _map are skipped, and the lists of keys with no cash rows
          // stay empty.
          final ArrayList<MoveCashRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MoveCashRoom _item_1;
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            final Integer _tmpAnNo;
            if (_cursor.isNull(_cursorIndexOfAnNo)) {
              _tmpAnNo = null;
            } else {
              _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            }
            final String _tmpAcPayMethod;
            if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
              _tmpAcPayMethod = null;
            } else {
              _tmpAcPayMethod = _cursor.getString(_cursorIndexOfAcPayMethod);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnAmount);
            }
            final BigDecimal _tmpAnAmount;
            // A NULL amount gives the converter a null Long, and fromLong decides what the object
            // then holds.
            _tmpAnAmount = this.converter.fromLong(_tmp);
            final String _tmpAcCurrency;
            if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
              _tmpAcCurrency = null;
            } else {
              _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
            }
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            // Discount and rebate are read as Double, unlike the BigDecimal amount, and a NULL
            // value stays null.
            final Double _tmpAnDiscount;
            if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
              _tmpAnDiscount = null;
            } else {
              _tmpAnDiscount = _cursor.getDouble(_cursorIndexOfAnDiscount);
            }
            final Double _tmpAnRebate;
            if (_cursor.isNull(_cursorIndexOfAnRebate)) {
              _tmpAnRebate = null;
            } else {
              _tmpAnRebate = _cursor.getDouble(_cursorIndexOfAnRebate);
            }
            final String _tmpAcFiscalGroup;
            if (_cursor.isNull(_cursorIndexOfAcFiscalGroup)) {
              _tmpAcFiscalGroup = null;
            } else {
              _tmpAcFiscalGroup = _cursor.getString(_cursorIndexOfAcFiscalGroup);
            }
            // MoveCashRoom is built through its constructor, so the argument order here must match
            // the constructor's parameter order exactly.
            _item_1 = new MoveCashRoom(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcPayMethod,_tmpAnAmount,_tmpAcCurrency,_tmpAcName,_tmpAnDiscount,_tmpAnRebate,_tmpAcFiscalGroup);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends MoveItemSerialNoRoom objects for tHE_MoveItemSerialNo rows whose acKey is in _map.
   * loadMoveItems passes move keys, so each list gathers every serial row of one move.
   */
  private void loadSerialNos(final ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: load in chunks within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> __tmpInnerMap = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      final int __limit = _map.size();
      int __tmpCount = 0;
      while (__tmpIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__tmpIndex), _map.valueAt(__tmpIndex));
        __tmpIndex++;
        __tmpCount++;
        if (__tmpCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadSerialNos(__tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpCount = 0;
        }
      }
      if (__tmpCount > 0) {
        loadSerialNos(__tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final String _inputSizeSubQuery = "SELECT `anQId`,`acKey`,`anNo`,`acType`,`acSerialNo`,`acIdent`,`acPackage`,`anQty`,`anPackQty`,`adDateDue`,`anStockPrice`,`anPack` FROM `tHE_MoveItemSerialNo` WHERE `acKey` IN (";
    _stringBuilder.append(_inputSizeSubQuery);
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _inputStartBindIndex = 0;
    final String _cursorSql = _stringBuilder.toString();
    final int _argCount = _inputStartBindIndex + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_cursorSql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // One forward pass, so no copy of the cursor is requested.
    final Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAnQId = 0;
      final int _cursorIndexOfAcKey = 1;
      final int _cursorIndexOfAnNo = 2;
      final int _cursorIndexOfAcType = 3;
      final int _cursorIndexOfAcSerialNo = 4;
      final int _cursorIndexOfAcIdent = 5;
      final int _cursorIndexOfAcPackage = 6;
      final int _cursorIndexOfAnQty = 7;
      final int _cursorIndexOfAnPackQty = 8;
      final int _cursorIndexOfAdDateDue = 9;
      final int _cursorIndexOfAnStockPrice = 10;
      final int _cursorIndexOfAnPack = 11;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<MoveItemSerialNoRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MoveItemSerialNoRoom _item_1;
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            final int _tmpAnNo;
            // anNo is read as a primitive int with no null test, so a NULL column becomes 0.
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            final String _tmpAcType;
            if (_cursor.isNull(_cursorIndexOfAcType)) {
              _tmpAcType = null;
            } else {
              _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
            }
            final String _tmpAcSerialNo;
            if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
              _tmpAcSerialNo = null;
            } else {
              _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
            }
            final String _tmpAcIdent;
            if (_cursor.isNull(_cursorIndexOfAcIdent)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
            }
            final String _tmpAcPackage;
            if (_cursor.isNull(_cursorIndexOfAcPackage)) {
              _tmpAcPackage = null;
            } else {
              _tmpAcPackage = _cursor.getString(_cursorIndexOfAcPackage);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnQty);
            }
            final java.math.BigDecimal _tmpAnQty;
            _tmpAnQty = this.converter.fromLong(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnPackQty)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnPackQty);
            }
            final java.math.BigDecimal _tmpAnPackQty;
            _tmpAnPackQty = this.converter.fromLong(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdDateDue);
            }
            final LocalDateTime _tmpAdDateDue;
            // adDateDue is parsed from text by the same converter that writes the move dates.
            _tmpAdDateDue = this.converter.fromStringToLocalDateTime(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfAnStockPrice);
            }
            final java.math.BigDecimal _tmpAnStockPrice;
            _tmpAnStockPrice = this.converter.fromLong(_tmp_3);
            final Integer _tmpAnPack;
            if (_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
            }
            // Constructor arguments are positional and must stay in the constructor's order: id,
            // key, number, type, serial, ident, package, two quantities, due date, stock price and
            // pack.
            _item_1 = new MoveItemSerialNoRoom(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcType,_tmpAcSerialNo,_tmpAcIdent,_tmpAcPackage,_tmpAnQty,_tmpAnPackQty,_tmpAdDateDue,_tmpAnStockPrice,_tmpAnPack);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends MoveItemSubIdent objects for tHE_MoveItemSubIdent rows whose anPack is one of the
   * map's long keys.
   */
  private void loadSubIdents(final LongSparseArray<ArrayList<MoveItemSubIdent>> _map) {
    // LongSparseArray has no key set, so emptiness and size come from the array itself.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: load in chunks within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MoveItemSubIdent>> __tmpInnerMap = new LongSparseArray<ArrayList<MoveItemSubIdent>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      final int __limit = _map.size();
      int __tmpCount = 0;
      while (__tmpIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__tmpIndex), _map.valueAt(__tmpIndex));
        __tmpIndex++;
        __tmpCount++;
        if (__tmpCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadSubIdents(__tmpInnerMap);
          __tmpInnerMap = new LongSparseArray<ArrayList<MoveItemSubIdent>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpCount = 0;
        }
      }
      if (__tmpCount > 0) {
        loadSubIdents(__tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final String _inputSizeSubQuery = "SELECT `anQId`,`acKey`,`anNo`,`acIdent`,`anPack`,`anQty`,`anValue`,`acName` FROM `tHE_MoveItemSubIdent` WHERE `anPack` IN (";
    _stringBuilder.append(_inputSizeSubQuery);
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _inputStartBindIndex = 0;
    final String _cursorSql = _stringBuilder.toString();
    final int _argCount = _inputStartBindIndex + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_cursorSql, _argCount);
    int _argIndex = 1;
    // Keys are read by index. Long keys cannot be null, so there is no bindNull branch.
    for (int i=0; i<_map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
    try {
      // The match column here is anPack, read with getLong to find the list, because the map is
      // keyed by long.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anPack");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAnQId = 0;
      final int _cursorIndexOfAcKey = 1;
      final int _cursorIndexOfAnNo = 2;
      final int _cursorIndexOfAcIdent = 3;
      final int _cursorIndexOfAnPack = 4;
      final int _cursorIndexOfAnQty = 5;
      final int _cursorIndexOfAnValue = 6;
      final int _cursorIndexOfAcName = 7;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<MoveItemSubIdent> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MoveItemSubIdent _item_1;
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            final Integer _tmpAnNo;
            if (_cursor.isNull(_cursorIndexOfAnNo)) {
              _tmpAnNo = null;
            } else {
              _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            }
            final String _tmpAcIdent;
            if (_cursor.isNull(_cursorIndexOfAcIdent)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
            }
            final Integer _tmpAnPack;
            if (_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnQty);
            }
            final java.math.BigDecimal _tmpAnQty;
            _tmpAnQty = this.converter.fromLong(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnValue)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnValue);
            }
            final java.math.BigDecimal _tmpAnValue;
            _tmpAnValue = this.converter.fromLong(_tmp_1);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            // Built by constructor, so the argument order must follow the constructor's
            // parameters.
            _item_1 = new MoveItemSubIdent(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcIdent,_tmpAnPack,_tmpAnQty,_tmpAnValue,_tmpAcName);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends MoveObvimex objects, filled through setters, for tHE_MoveFiscalisation rows whose
   * acKey is in _map.
   */
  private void loadFiscalizations(final ArrayMap<String, ArrayList<MoveObvimex>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: load in chunks within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<MoveObvimex>> __tmpInnerMap = new ArrayMap<String, ArrayList<MoveObvimex>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      final int __limit = _map.size();
      int __tmpCount = 0;
      while (__tmpIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__tmpIndex), _map.valueAt(__tmpIndex));
        __tmpIndex++;
        __tmpCount++;
        if (__tmpCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadFiscalizations(__tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, ArrayList<MoveObvimex>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpCount = 0;
        }
      }
      if (__tmpCount > 0) {
        loadFiscalizations(__tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final String _inputSizeSubQuery = "SELECT `anQId`,`acKey`,`acWorkPlace`,`anFiscalDevice`,`anFiscalNumber`,`acZIK`,`acJIR`,`acDocType`,`acYearInv`,`acError`,`adFiscalDate`,`acFiscalDevice`,`acBarcode`,`acFiscalNumber`,`anFiscVersion` FROM `tHE_MoveFiscalisation` WHERE `acKey` IN (";
    _stringBuilder.append(_inputSizeSubQuery);
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _inputStartBindIndex = 0;
    final String _cursorSql = _stringBuilder.toString();
    final int _argCount = _inputStartBindIndex + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_cursorSql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAnQId = 0;
      final int _cursorIndexOfAcKey = 1;
      final int _cursorIndexOfAcWorkPlace = 2;
      final int _cursorIndexOfAnFiscalDevice = 3;
      final int _cursorIndexOfAnFiscalNumber = 4;
      final int _cursorIndexOfAcZIK = 5;
      final int _cursorIndexOfAcJIR = 6;
      final int _cursorIndexOfAcDocType = 7;
      final int _cursorIndexOfAcYearInv = 8;
      final int _cursorIndexOfAcError = 9;
      final int _cursorIndexOfAdFiscalDate = 10;
      final int _cursorIndexOfAcFiscalDevice = 11;
      final int _cursorIndexOfAcBarcode = 12;
      final int _cursorIndexOfAcFiscalNumber = 13;
      final int _cursorIndexOfAnFiscVersion = 14;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<MoveObvimex> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MoveObvimex _item_1;
            // Unlike the cash and serial rows, this object is created empty and filled by setters,
            // so it does not depend on constructor argument order.
            _item_1 = new MoveObvimex();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item_1.setAnQId(_tmpAnQId);
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final String _tmpAcWorkPlace;
            if (_cursor.isNull(_cursorIndexOfAcWorkPlace)) {
              _tmpAcWorkPlace = null;
            } else {
              _tmpAcWorkPlace = _cursor.getString(_cursorIndexOfAcWorkPlace);
            }
            _item_1.setAcWorkPlace(_tmpAcWorkPlace);
            final Integer _tmpAnFiscalDevice;
            if (_cursor.isNull(_cursorIndexOfAnFiscalDevice)) {
              _tmpAnFiscalDevice = null;
            } else {
              _tmpAnFiscalDevice = _cursor.getInt(_cursorIndexOfAnFiscalDevice);
            }
            _item_1.setAnFiscalDevice(_tmpAnFiscalDevice);
            final Integer _tmpAnFiscalNumber;
            if (_cursor.isNull(_cursorIndexOfAnFiscalNumber)) {
              _tmpAnFiscalNumber = null;
            } else {
              _tmpAnFiscalNumber = _cursor.getInt(_cursorIndexOfAnFiscalNumber);
            }
            _item_1.setAnFiscalNumber(_tmpAnFiscalNumber);
            final String _tmpAcZIK;
            if (_cursor.isNull(_cursorIndexOfAcZIK)) {
              _tmpAcZIK = null;
            } else {
              _tmpAcZIK = _cursor.getString(_cursorIndexOfAcZIK);
            }
            _item_1.setAcZIK(_tmpAcZIK);
            final String _tmpAcJIR;
            if (_cursor.isNull(_cursorIndexOfAcJIR)) {
              _tmpAcJIR = null;
            } else {
              _tmpAcJIR = _cursor.getString(_cursorIndexOfAcJIR);
            }
            _item_1.setAcJIR(_tmpAcJIR);
            final String _tmpAcDocType;
            if (_cursor.isNull(_cursorIndexOfAcDocType)) {
              _tmpAcDocType = null;
            } else {
              _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
            }
            _item_1.setAcDocType(_tmpAcDocType);
            final String _tmpAcYearInv;
            if (_cursor.isNull(_cursorIndexOfAcYearInv)) {
              _tmpAcYearInv = null;
            } else {
              _tmpAcYearInv = _cursor.getString(_cursorIndexOfAcYearInv);
            }
            _item_1.setAcYearInv(_tmpAcYearInv);
            final String _tmpAcError;
            if (_cursor.isNull(_cursorIndexOfAcError)) {
              _tmpAcError = null;
            } else {
              _tmpAcError = _cursor.getString(_cursorIndexOfAcError);
            }
            _item_1.setAcError(_tmpAcError);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdFiscalDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdFiscalDate);
            }
            // adFiscalDate is stored as text and parsed by the shared converter.
            _item_1.setAdFiscalDate(this.converter.fromStringToLocalDateTime(_tmp));
            final String _tmpAcFiscalDevice;
            if (_cursor.isNull(_cursorIndexOfAcFiscalDevice)) {
              _tmpAcFiscalDevice = null;
            } else {
              _tmpAcFiscalDevice = _cursor.getString(_cursorIndexOfAcFiscalDevice);
            }
            _item_1.setAcFiscalDevice(_tmpAcFiscalDevice);
            final String _tmpAcBarcode;
            if (_cursor.isNull(_cursorIndexOfAcBarcode)) {
              _tmpAcBarcode = null;
            } else {
              _tmpAcBarcode = _cursor.getString(_cursorIndexOfAcBarcode);
            }
            _item_1.setAcBarcode(_tmpAcBarcode);
            final String _tmpAcFiscalNumber;
            if (_cursor.isNull(_cursorIndexOfAcFiscalNumber)) {
              _tmpAcFiscalNumber = null;
            } else {
              _tmpAcFiscalNumber = _cursor.getString(_cursorIndexOfAcFiscalNumber);
            }
            _item_1.setAcFiscalNumber(_tmpAcFiscalNumber);
            final Integer _tmpAnFiscVersion;
            if (_cursor.isNull(_cursorIndexOfAnFiscVersion)) {
              _tmpAnFiscVersion = null;
            } else {
              _tmpAnFiscVersion = _cursor.getInt(_cursorIndexOfAnFiscVersion);
            }
            _item_1.setAnFiscVersion(_tmpAnFiscVersion);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends link rows from tVt_LnkTreatmentWelneTroMoveItem whose acLnkKey, not acKey, equals a
   * move key. The link row's own acKey is kept as a separate field.
   */
  private void loadLnkItems(
      final ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: load in chunks within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>> __tmpInnerMap = new ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      final int __limit = _map.size();
      int __tmpCount = 0;
      while (__tmpIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__tmpIndex), _map.valueAt(__tmpIndex));
        __tmpIndex++;
        __tmpCount++;
        if (__tmpCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadLnkItems(__tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpCount = 0;
        }
      }
      if (__tmpCount > 0) {
        loadLnkItems(__tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final String _inputSizeSubQuery = "SELECT `anQId`,`acKey`,`anNo`,`anSubNo`,`acLnkKey`,`anLnkNo` FROM `tVt_LnkTreatmentWelneTroMoveItem` WHERE `acLnkKey` IN (";
    _stringBuilder.append(_inputSizeSubQuery);
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _inputStartBindIndex = 0;
    final String _cursorSql = _stringBuilder.toString();
    final int _argCount = _inputStartBindIndex + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_cursorSql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
    try {
      // The lookup column is acLnkKey, matching the WHERE clause. The row's acKey at index 1 is
      // only copied into the object.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acLnkKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAnQId = 0;
      final int _cursorIndexOfAcKey = 1;
      final int _cursorIndexOfAnNo = 2;
      final int _cursorIndexOfAnSubNo = 3;
      final int _cursorIndexOfAcLnkKey = 4;
      final int _cursorIndexOfAnLnkNo = 5;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final LinkTreatmentWelneTroMoveItemRoom _item_1;
            _item_1 = new LinkTreatmentWelneTroMoveItemRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item_1.setAnQId(_tmpAnQId);
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // anNo and anLnkNo are primitive ints, so NULL reads as 0.
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item_1.setAnNo(_tmpAnNo);
            final Integer _tmpAnSubNo;
            if (_cursor.isNull(_cursorIndexOfAnSubNo)) {
              _tmpAnSubNo = null;
            } else {
              _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
            }
            _item_1.setAnSubNo(_tmpAnSubNo);
            final String _tmpAcLnkKey;
            if (_cursor.isNull(_cursorIndexOfAcLnkKey)) {
              _tmpAcLnkKey = null;
            } else {
              _tmpAcLnkKey = _cursor.getString(_cursorIndexOfAcLnkKey);
            }
            _item_1.setAcLnkKey(_tmpAcLnkKey);
            final int _tmpAnLnkNo;
            _tmpAnLnkNo = _cursor.getInt(_cursorIndexOfAnLnkNo);
            _item_1.setAnLnkNo(_tmpAnLnkNo);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void updateInvoiceReceiver(final String acReceiver, final String acKey) {
    database.assertNotSuspendingTransaction();
    // The statement is compiled here for this call alone and is owned by this method until it is
    // closed below.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.compileStatement("UPDATE tHE_Move SET acReceiver = ? WHERE acKey = ?");
    if (acReceiver == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, acReceiver);
    }
    if (acKey == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, acKey);
    }
    // The update runs in its own transaction; a failure rolls it back, and the exception still
    // reaches the caller.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // SupportSQLiteStatement is Closeable, and its close declares IOException. The catch only
      // meets that requirement, since the update's outcome is already settled by then.
      try {
        _stmt.close();
      } catch (IOException e) {
        // Nothing further to release.
      }
    }
  }
}
