/*
 * Reads and writes the tHE_Move header row and the rows that hang off it: items, item serial
 * numbers, item sub-idents, cash lines, fiscalisation rows and treatment links. Writes go through
 * one insertion adapter and two shared UPDATE statements, and each write runs in its own
 * transaction. The three read methods select the first header row and collect its acKey. They then
 * call private fetch helpers, which fill a list per key with one IN query per related table; the
 * item helper nests the serial-number and sub-ident helpers the same way. Dates and money pass
 * through one shared RoomDataTypeConverters instance.
 */
package si.ralsaren.vet.db_room.dao.invoice;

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
 * Implements MoveDao against the single RoomDatabase passed to the constructor. Beyond that
 * database, an instance holds only the converter, the insertion adapter and two reusable
 * statements, so one instance can serve every caller of the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MoveDao_TempMoveDatabase_Impl implements MoveDao {
  // Every statement, query and transaction in the class runs against this database, so it must be
  // the database that owns the tHE_Move table and its related tables.
  private final RoomDatabase __db;

  // The only converter instance. The bind code and all read paths use it, so a change to its
  // LocalDateTime/String or BigDecimal/Long mapping changes both what is written and how existing
  // rows are read back.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Created once in the constructor. It holds the INSERT SQL and the binding of a MoveRoom's 30
  // properties to placeholders.
  private final EntityInsertionAdapter<MoveRoom> __insertionAdapterOfMoveRoom;

  // Reusable compiled UPDATE statement. acquire hands out a statement for one call and release
  // must return it, which the update method does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSentToPantheonByAcKey;

  // Same reuse rule as the statement above: acquire and release must pair up on every path,
  // including when the update throws.
  private final SharedSQLiteStatement __preparedStmtOfUpdateInvoiceReceiver;

  // Builds the adapter and both shared statements up front. Their SQL text is supplied through
  // createQuery, and each is compiled against __db when first acquired, not in this constructor.
  public MoveDao_TempMoveDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoveRoom = new EntityInsertionAdapter<MoveRoom>(__db) {
      // INSERT OR REPLACE makes an insert that conflicts with an existing row on a unique
      // constraint delete that row and write this one instead. Repeated inserts of the same header
      // therefore overwrite it rather than fail.
      @Override
      public String createQuery() {
        // The order of the 30 column names here fixes the placeholder positions used in bind.
        // Adding, removing or reordering a column requires renumbering every bindX call below to
        // match.
        return "INSERT OR REPLACE INTO `tHE_Move` (`anQId`,`acKey`,`acTreatment`,`acDocType`,`adDate`,`acReceiver`,`acIssuer`,`acWayOfSale`,`acPayMethod`,`anValue`,`anVAT`,`anForPay`,`anDiscount`,`acCurrency`,`adDateVAT`,`acParityPost`,`acNote`,`acContactPrsn`,`anClerk`,`acFiskPrintNo`,`acDept`,`acFiscStatus`,`adDateTimePrint`,`wasSentToPantheon`,`acStorno`,`acStornoFrom`,`anRoundHead`,`anRoundItem`,`acClerkName`,`acDoc1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 30 in column-list order. A null getter result binds SQL NULL,
      // since bindString and bindLong are only reached with a non-null value; the one exception is
      // position 24, which always gets 0 or 1.
      @Override
      public void bind(SupportSQLiteStatement stmt, MoveRoom value) {
        // anQId is an Integer, so null is possible. It is bound as NULL and not as 0, which leaves
        // its value to whatever the table definition does with NULL in that column.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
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
        // adDate goes through the converter first. The NULL check applies to the converted String,
        // so a converter that returns null for some non-null date also stores NULL.
        final String _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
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
        // The BigDecimal amount is stored as whatever Long the converter produces. The read paths
        // reverse it with fromLong, so both directions must agree for amounts to round-trip
        // unchanged.
        final Long _tmp_1 = __roomDataTypeConverters.toLong(value.getAnValue());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Long _tmp_2 = __roomDataTypeConverters.toLong(value.getAnVAT());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final Long _tmp_3 = __roomDataTypeConverters.toLong(value.getAnForPay());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final Long _tmp_4 = __roomDataTypeConverters.toLong(value.getAnDiscount());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        if (value.getAcCurrency() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcCurrency());
        }
        final String _tmp_5 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateVAT());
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
        final String _tmp_6 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateTimePrint());
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_6);
        }
        // The flag is a primitive boolean, so this position never binds NULL: true stores 1 and
        // false stores 0, and the readers later treat any non-zero value as true.
        final int _tmp_7;
        _tmp_7 = value.getWasSentToPantheon() ? 1 : 0;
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
        // The rounding fields are Integers widened to long for binding. Null still becomes SQL
        // NULL, not 0.
        if (value.getAnRoundHead() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getAnRoundHead());
        }
        if (value.getAnRoundItem() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getAnRoundItem());
        }
        if (value.getAcClerkName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAcClerkName());
        }
        if (value.getAcDoc1() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAcDoc1());
        }
      }
    };
    // Sets the flag on every header row with the given acKey. The caller's boolean is bound as the
    // first placeholder and the key as the second.
    this.__preparedStmtOfUpdateIsSentToPantheonByAcKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches on acKey only, so if several rows share a key, all of them
        // change together.
        final String _query = "UPDATE tHE_Move SET wasSentToPantheon=?  WHERE acKey=?";
        return _query;
      }
    };
    // Sets acReceiver on every row whose acKey matches. It uses the same reuse rules as the other
    // shared statement.
    this.__preparedStmtOfUpdateInvoiceReceiver = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The receiver value is placeholder 1 and acKey is placeholder 2. updateInvoiceReceiver
        // binds its parameters in that order even though its first Java parameter is the receiver.
        final String _query = "UPDATE tHE_Move SET acReceiver = ? WHERE acKey = ?";
        return _query;
      }
    };
  }

  // Writes one MoveRoom through the adapter, replacing any conflicting row, inside a transaction
  // that commits only if the insert returns normally.
  @Override
  public void insert(final MoveRoom move) {
    // Fails fast if the calling thread is inside a suspending, coroutine-based transaction of this
    // database, where a blocking transaction here could not join correctly.
    __db.assertNotSuspendingTransaction();
    // begin, setTransactionSuccessful, then endTransaction in finally: if insert throws, the
    // success mark is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      // The adapter binds the 30 fields and executes its compiled INSERT OR REPLACE for this one
      // row.
      __insertionAdapterOfMoveRoom.insert(move);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets wasSentToPantheon for all header rows with the given acKey. Zero matching rows is not an
  // error; executeUpdateDelete just reports zero changes, and the count is discarded.
  @Override
  public void updateIsSentToPantheonByAcKey(final String acKey, final boolean wasSentToPantheon) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement before binding. Everything after this point must reach the
    // release call in the finally block, or the statement stays checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSentToPantheonByAcKey.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Maps the boolean the same way as the insert does, for example true to 1. A later read
    // through getMove therefore gives back true.
    _tmp = wasSentToPantheon ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null acKey binds NULL, and in SQL the comparison acKey=NULL is never true, so a null key
    // updates no rows.
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    // The update gets its own transaction. Observers on tHE_Move are notified only after a
    // successful commit, and a thrown error leaves the row unchanged.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it goes back for reuse whether the
      // update committed or rolled back.
      __preparedStmtOfUpdateIsSentToPantheonByAcKey.release(_stmt);
    }
  }

  @Override
  public void updateInvoiceReceiver(final String receiver, final String acKey) {
    __db.assertNotSuspendingTransaction();
    // Same acquire/bind/execute/release sequence as the other update. Only the SQL and the value
    // bound at position 1 differ.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInvoiceReceiver.acquire();
    int _argIndex = 1;
    // Passing null for receiver writes NULL into acReceiver for the matching rows, so this method
    // can also clear the field.
    if (receiver == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, receiver);
    }
    _argIndex = 2;
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInvoiceReceiver.release(_stmt);
    }
  }

  // Returns a LiveData that reruns the header-plus-relations query whenever any of the seven
  // listed tables changes. Each run yields either null or one MoveWrapper built from the first
  // header row.
  @Override
  public LiveData<MoveWrapper> getMove() {
    final String _sql = "SELECT * FROM tHE_Move LIMIT 1";
    // The query object takes zero bound arguments. It is not released after each run, because the
    // LiveData may execute it many times; finalize releases it instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list must include every table read by the fetch helpers. A table missing from it
    // would not trigger a refresh when its rows change. The false argument means the query
    // callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_MoveItemSerialNo","tHE_MoveItemSubIdent","tHE_MoveItem","tHE_MoveCash","tHE_MoveFiscalisation","tVt_LnkTreatmentWelneTroMoveItem","tHE_Move"}, false, new Callable<MoveWrapper>() {
      @Override
      public MoveWrapper call() throws Exception {
        // The true flag lets DBUtil copy the result into memory when needed. The header cursor is
        // read in two passes here: first to collect keys, then to build the result.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column indexes are looked up by name once. getColumnIndexOrThrow throws if a column is
          // missing from the result, which makes a mismatch between this code and the table fail
          // loudly instead of reading wrong data.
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
          // Four maps keyed by the header's acKey, one per relation. Each list in a map is later
          // filled by the matching fetch helper and then attached to the wrapper.
          final ArrayMap<String, ArrayList<MoveItemWrapper>> _collectionMoveItems = new ArrayMap<String, ArrayList<MoveItemWrapper>>();
          final ArrayMap<String, ArrayList<MoveCashRoom>> _collectionMoveCashItems = new ArrayMap<String, ArrayList<MoveCashRoom>>();
          final ArrayMap<String, ArrayList<MoveObvimex>> _collectionMoveObvimex = new ArrayMap<String, ArrayList<MoveObvimex>>();
          final ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>> _collectionLnkWelneTroMoveItems = new ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>>();
          // First pass over the cursor: it only registers each non-null acKey in all four maps, so
          // each helper can query every key in one IN list. With LIMIT 1 there is at most one key.
          while (_cursor.moveToNext()) {
            // A header row with a null acKey adds nothing to any map. Its wrapper later gets four
            // empty lists, because the lookups below are skipped for a null key.
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList<MoveItemWrapper> _tmpMoveItemsCollection = _collectionMoveItems.get(_tmpKey);
              if (_tmpMoveItemsCollection == null) {
                _tmpMoveItemsCollection = new ArrayList<MoveItemWrapper>();
                _collectionMoveItems.put(_tmpKey, _tmpMoveItemsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList<MoveCashRoom> _tmpMoveCashItemsCollection = _collectionMoveCashItems.get(_tmpKey_1);
              if (_tmpMoveCashItemsCollection == null) {
                _tmpMoveCashItemsCollection = new ArrayList<MoveCashRoom>();
                _collectionMoveCashItems.put(_tmpKey_1, _tmpMoveCashItemsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList<MoveObvimex> _tmpMoveObvimexCollection = _collectionMoveObvimex.get(_tmpKey_2);
              if (_tmpMoveObvimexCollection == null) {
                _tmpMoveObvimexCollection = new ArrayList<MoveObvimex>();
                _collectionMoveObvimex.put(_tmpKey_2, _tmpMoveObvimexCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpLnkWelneTroMoveItemsCollection = _collectionLnkWelneTroMoveItems.get(_tmpKey_3);
              if (_tmpLnkWelneTroMoveItemsCollection == null) {
                _tmpLnkWelneTroMoveItemsCollection = new ArrayList<LinkTreatmentWelneTroMoveItemRoom>();
                _collectionLnkWelneTroMoveItems.put(_tmpKey_3, _tmpLnkWelneTroMoveItemsCollection);
              }
            }
          }
          // Rewinds to before the first row so the cursor can be read again after the helpers have
          // run their own queries.
          _cursor.moveToPosition(-1);
          // Each helper adds child rows into the very list objects stored in these maps. The lists
          // looked up after this point are therefore already filled. The four calls are
          // independent of one another.
          __fetchRelationshiptHEMoveItemAssiDatalabVetDbRoomModelInvoiceWrapperMoveItemWrapper(_collectionMoveItems);
          __fetchRelationshiptHEMoveCashAssiDatalabVetDbRoomModelInvoiceMoveCashRoom(_collectionMoveCashItems);
          __fetchRelationshiptHEMoveFiscalisationAssiDatalabVetDbRoomModelInvoiceMoveObvimex(_collectionMoveObvimex);
          __fetchRelationshiptVtLnkTreatmentWelneTroMoveItemAssiDatalabVetDbRoomModelLinkTreatmentWelneTroMoveItemRoom(_collectionLnkWelneTroMoveItems);
          final MoveWrapper _result;
          // False when tHE_Move has no rows. That case yields a null result, not a wrapper with
          // empty lists.
          if(_cursor.moveToFirst()) {
            final MoveRoom _tmpMove;
            // A MoveRoom is built only if at least one column is non-null. If every column is
            // NULL, setMove receives null, but the wrapper and its four lists are still created.
            if ((_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcTreatment) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcReceiver) && _cursor.isNull(_cursorIndexOfAcIssuer) && _cursor.isNull(_cursorIndexOfAcWayOfSale) && _cursor.isNull(_cursorIndexOfAcPayMethod) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnVAT) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcCurrency) && _cursor.isNull(_cursorIndexOfAdDateVAT) && _cursor.isNull(_cursorIndexOfAcParityPost) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAcContactPrsn) && _cursor.isNull(_cursorIndexOfAnClerk) && _cursor.isNull(_cursorIndexOfAcFiskPrintNo) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAcFiscStatus) && _cursor.isNull(_cursorIndexOfAdDateTimePrint) && _cursor.isNull(_cursorIndexOfWasSentToPantheon) && _cursor.isNull(_cursorIndexOfAcStorno) && _cursor.isNull(_cursorIndexOfAcStornoFrom) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcClerkName) && _cursor.isNull(_cursorIndexOfAcDoc1))) {
              _tmpMove = null;
            } else {
              _tmpMove = new MoveRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                // anQId is read as a 32-bit int, so a stored value outside int range would not
                // come back unchanged.
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _tmpMove.setAnQId(_tmpAnQId);
              final String _tmpAcKey;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
              }
              _tmpMove.setAcKey(_tmpAcKey);
              final String _tmpAcTreatment;
              if (_cursor.isNull(_cursorIndexOfAcTreatment)) {
                _tmpAcTreatment = null;
              } else {
                _tmpAcTreatment = _cursor.getString(_cursorIndexOfAcTreatment);
              }
              _tmpMove.setAcTreatment(_tmpAcTreatment);
              final String _tmpAcDocType;
              if (_cursor.isNull(_cursorIndexOfAcDocType)) {
                _tmpAcDocType = null;
              } else {
                _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
              }
              _tmpMove.setAcDocType(_tmpAcDocType);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAdDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAdDate);
              }
              // A NULL adDate becomes a null String, and the converter's handling of null decides
              // what reaches setAdDate.
              final LocalDateTime _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
              _tmpMove.setAdDate(_tmpAdDate);
              final String _tmpAcReceiver;
              if (_cursor.isNull(_cursorIndexOfAcReceiver)) {
                _tmpAcReceiver = null;
              } else {
                _tmpAcReceiver = _cursor.getString(_cursorIndexOfAcReceiver);
              }
              _tmpMove.setAcReceiver(_tmpAcReceiver);
              final String _tmpAcIssuer;
              if (_cursor.isNull(_cursorIndexOfAcIssuer)) {
                _tmpAcIssuer = null;
              } else {
                _tmpAcIssuer = _cursor.getString(_cursorIndexOfAcIssuer);
              }
              _tmpMove.setAcIssuer(_tmpAcIssuer);
              final String _tmpAcWayOfSale;
              if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
                _tmpAcWayOfSale = null;
              } else {
                _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
              }
              _tmpMove.setAcWayOfSale(_tmpAcWayOfSale);
              final String _tmpAcPayMethod;
              if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
                _tmpAcPayMethod = null;
              } else {
                _tmpAcPayMethod = _cursor.getString(_cursorIndexOfAcPayMethod);
              }
              _tmpMove.setAcPayMethod(_tmpAcPayMethod);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfAnValue);
              }
              // The stored Long is turned back into a BigDecimal by the same converter that
              // produced it on insert.
              final BigDecimal _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_1);
              _tmpMove.setAnValue(_tmpAnValue);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAnVAT)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfAnVAT);
              }
              final BigDecimal _tmpAnVAT = __roomDataTypeConverters.fromLong(_tmp_2);
              _tmpMove.setAnVAT(_tmpAnVAT);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              final BigDecimal _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_3);
              _tmpMove.setAnForPay(_tmpAnForPay);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfAnDiscount);
              }
              final BigDecimal _tmpAnDiscount = __roomDataTypeConverters.fromLong(_tmp_4);
              _tmpMove.setAnDiscount(_tmpAnDiscount);
              final String _tmpAcCurrency;
              if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
                _tmpAcCurrency = null;
              } else {
                _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
              }
              _tmpMove.setAcCurrency(_tmpAcCurrency);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAdDateVAT)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfAdDateVAT);
              }
              final LocalDateTime _tmpAdDateVAT = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
              _tmpMove.setAdDateVAT(_tmpAdDateVAT);
              final String _tmpAcParityPost;
              if (_cursor.isNull(_cursorIndexOfAcParityPost)) {
                _tmpAcParityPost = null;
              } else {
                _tmpAcParityPost = _cursor.getString(_cursorIndexOfAcParityPost);
              }
              _tmpMove.setAcParityPost(_tmpAcParityPost);
              final String _tmpAcNote;
              if (_cursor.isNull(_cursorIndexOfAcNote)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
              }
              _tmpMove.setAcNote(_tmpAcNote);
              final String _tmpAcContactPrsn;
              if (_cursor.isNull(_cursorIndexOfAcContactPrsn)) {
                _tmpAcContactPrsn = null;
              } else {
                _tmpAcContactPrsn = _cursor.getString(_cursorIndexOfAcContactPrsn);
              }
              _tmpMove.setAcContactPrsn(_tmpAcContactPrsn);
              final String _tmpAnClerk;
              if (_cursor.isNull(_cursorIndexOfAnClerk)) {
                _tmpAnClerk = null;
              } else {
                _tmpAnClerk = _cursor.getString(_cursorIndexOfAnClerk);
              }
              _tmpMove.setAnClerk(_tmpAnClerk);
              final String _tmpAcFiskPrintNo;
              if (_cursor.isNull(_cursorIndexOfAcFiskPrintNo)) {
                _tmpAcFiskPrintNo = null;
              } else {
                _tmpAcFiskPrintNo = _cursor.getString(_cursorIndexOfAcFiskPrintNo);
              }
              _tmpMove.setAcFiskPrintNo(_tmpAcFiskPrintNo);
              final String _tmpAcDept;
              if (_cursor.isNull(_cursorIndexOfAcDept)) {
                _tmpAcDept = null;
              } else {
                _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
              }
              _tmpMove.setAcDept(_tmpAcDept);
              final String _tmpAcFiscStatus;
              if (_cursor.isNull(_cursorIndexOfAcFiscStatus)) {
                _tmpAcFiscStatus = null;
              } else {
                _tmpAcFiscStatus = _cursor.getString(_cursorIndexOfAcFiscStatus);
              }
              _tmpMove.setAcFiscStatus(_tmpAcFiscStatus);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAdDateTimePrint)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfAdDateTimePrint);
              }
              final LocalDateTime _tmpAdDateTimePrint = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
              _tmpMove.setAdDateTimePrint(_tmpAdDateTimePrint);
              final boolean _tmpWasSentToPantheon;
              final int _tmp_7;
              // The flag is read with getInt and no null check; any non-zero value becomes true,
              // so 1 and 2 both read as true, and 0 reads as false.
              _tmp_7 = _cursor.getInt(_cursorIndexOfWasSentToPantheon);
              _tmpWasSentToPantheon = _tmp_7 != 0;
              _tmpMove.setWasSentToPantheon(_tmpWasSentToPantheon);
              final String _tmpAcStorno;
              if (_cursor.isNull(_cursorIndexOfAcStorno)) {
                _tmpAcStorno = null;
              } else {
                _tmpAcStorno = _cursor.getString(_cursorIndexOfAcStorno);
              }
              _tmpMove.setAcStorno(_tmpAcStorno);
              final String _tmpAcStornoFrom;
              if (_cursor.isNull(_cursorIndexOfAcStornoFrom)) {
                _tmpAcStornoFrom = null;
              } else {
                _tmpAcStornoFrom = _cursor.getString(_cursorIndexOfAcStornoFrom);
              }
              _tmpMove.setAcStornoFrom(_tmpAcStornoFrom);
              final Integer _tmpAnRoundHead;
              if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
                _tmpAnRoundHead = null;
              } else {
                _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
              }
              _tmpMove.setAnRoundHead(_tmpAnRoundHead);
              final Integer _tmpAnRoundItem;
              if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
                _tmpAnRoundItem = null;
              } else {
                _tmpAnRoundItem = _cursor.getInt(_cursorIndexOfAnRoundItem);
              }
              _tmpMove.setAnRoundItem(_tmpAnRoundItem);
              final String _tmpAcClerkName;
              if (_cursor.isNull(_cursorIndexOfAcClerkName)) {
                _tmpAcClerkName = null;
              } else {
                _tmpAcClerkName = _cursor.getString(_cursorIndexOfAcClerkName);
              }
              _tmpMove.setAcClerkName(_tmpAcClerkName);
              final String _tmpAcDoc1;
              if (_cursor.isNull(_cursorIndexOfAcDoc1)) {
                _tmpAcDoc1 = null;
              } else {
                _tmpAcDoc1 = _cursor.getString(_cursorIndexOfAcDoc1);
              }
              _tmpMove.setAcDoc1(_tmpAcDoc1);
            }
            // Looks up the list for this row's acKey, which by now holds the child rows added by
            // the helpers.
            ArrayList<MoveItemWrapper> _tmpMoveItemsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpMoveItemsCollection_1 = _collectionMoveItems.get(_tmpKey_4);
            }
            // Falls back to a new empty list when the key is null or was not registered.
            // setMoveItems and the other setters therefore never receive null.
            if (_tmpMoveItemsCollection_1 == null) {
              _tmpMoveItemsCollection_1 = new ArrayList<MoveItemWrapper>();
            }
            ArrayList<MoveCashRoom> _tmpMoveCashItemsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpMoveCashItemsCollection_1 = _collectionMoveCashItems.get(_tmpKey_5);
            }
            if (_tmpMoveCashItemsCollection_1 == null) {
              _tmpMoveCashItemsCollection_1 = new ArrayList<MoveCashRoom>();
            }
            ArrayList<MoveObvimex> _tmpMoveObvimexCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpMoveObvimexCollection_1 = _collectionMoveObvimex.get(_tmpKey_6);
            }
            if (_tmpMoveObvimexCollection_1 == null) {
              _tmpMoveObvimexCollection_1 = new ArrayList<MoveObvimex>();
            }
            ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpLnkWelneTroMoveItemsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpLnkWelneTroMoveItemsCollection_1 = _collectionLnkWelneTroMoveItems.get(_tmpKey_7);
            }
            if (_tmpLnkWelneTroMoveItemsCollection_1 == null) {
              _tmpLnkWelneTroMoveItemsCollection_1 = new ArrayList<LinkTreatmentWelneTroMoveItemRoom>();
            }
            // The wrapper gets the header (possibly null) and four non-null lists; the item
            // wrappers inside already carry their serial-number and sub-ident lists.
            _result = new MoveWrapper();
            _result.setMove(_tmpMove);
            _result.setMoveItems(_tmpMoveItemsCollection_1);
            _result.setMoveCashItems(_tmpMoveCashItemsCollection_1);
            _result.setMoveObvimex(_tmpMoveObvimexCollection_1);
            _result.setLnkWelneTroMoveItems(_tmpLnkWelneTroMoveItemsCollection_1);
          } else {
            // An empty table gives a null value to LiveData observers, so they must handle null as
            // well as a wrapper.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query object stays pooled for the next
          // invalidation-triggered rerun.
          _cursor.close();
        }
      }

      // Releases the pooled query once the Callable is garbage-collected, which happens only after
      // the LiveData and its callable are no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same first-row query and relation fetch once on the calling thread and returns the
  // result directly. Room rejects such a call on the main thread unless the database was built to
  // allow it.
  @Override
  public MoveWrapper getMoveWithoutLiveData() {
    final String _sql = "SELECT * FROM tHE_Move LIMIT 1";
    // Acquired per call and released in the finally block below, unlike the LiveData variant,
    // which keeps its query pooled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same suspending-transaction guard as the write methods, since this blocking read runs
    // immediately on the caller's thread.
    __db.assertNotSuspendingTransaction();
    // Copying is allowed because the cursor is walked twice: once to collect keys and once to
    // build the result.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
      final ArrayMap<String, ArrayList<MoveItemWrapper>> _collectionMoveItems = new ArrayMap<String, ArrayList<MoveItemWrapper>>();
      final ArrayMap<String, ArrayList<MoveCashRoom>> _collectionMoveCashItems = new ArrayMap<String, ArrayList<MoveCashRoom>>();
      final ArrayMap<String, ArrayList<MoveObvimex>> _collectionMoveObvimex = new ArrayMap<String, ArrayList<MoveObvimex>>();
      final ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>> _collectionLnkWelneTroMoveItems = new ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>>();
      // Key-collection pass, identical to the LiveData path. Each non-null acKey gets an empty
      // list in all four maps before any child query runs.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<MoveItemWrapper> _tmpMoveItemsCollection = _collectionMoveItems.get(_tmpKey);
          if (_tmpMoveItemsCollection == null) {
            _tmpMoveItemsCollection = new ArrayList<MoveItemWrapper>();
            _collectionMoveItems.put(_tmpKey, _tmpMoveItemsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<MoveCashRoom> _tmpMoveCashItemsCollection = _collectionMoveCashItems.get(_tmpKey_1);
          if (_tmpMoveCashItemsCollection == null) {
            _tmpMoveCashItemsCollection = new ArrayList<MoveCashRoom>();
            _collectionMoveCashItems.put(_tmpKey_1, _tmpMoveCashItemsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<MoveObvimex> _tmpMoveObvimexCollection = _collectionMoveObvimex.get(_tmpKey_2);
          if (_tmpMoveObvimexCollection == null) {
            _tmpMoveObvimexCollection = new ArrayList<MoveObvimex>();
            _collectionMoveObvimex.put(_tmpKey_2, _tmpMoveObvimexCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpLnkWelneTroMoveItemsCollection = _collectionLnkWelneTroMoveItems.get(_tmpKey_3);
          if (_tmpLnkWelneTroMoveItemsCollection == null) {
            _tmpLnkWelneTroMoveItemsCollection = new ArrayList<LinkTreatmentWelneTroMoveItemRoom>();
            _collectionLnkWelneTroMoveItems.put(_tmpKey_3, _tmpLnkWelneTroMoveItemsCollection);
          }
        }
      }
      // Required rewind: without it, moveToFirst below would still work, but the collection pass
      // and the build pass would not start from a known position.
      _cursor.moveToPosition(-1);
      __fetchRelationshiptHEMoveItemAssiDatalabVetDbRoomModelInvoiceWrapperMoveItemWrapper(_collectionMoveItems);
      __fetchRelationshiptHEMoveCashAssiDatalabVetDbRoomModelInvoiceMoveCashRoom(_collectionMoveCashItems);
      __fetchRelationshiptHEMoveFiscalisationAssiDatalabVetDbRoomModelInvoiceMoveObvimex(_collectionMoveObvimex);
      __fetchRelationshiptVtLnkTreatmentWelneTroMoveItemAssiDatalabVetDbRoomModelLinkTreatmentWelneTroMoveItemRoom(_collectionLnkWelneTroMoveItems);
      final MoveWrapper _result;
      // No header row means the method returns null and not an empty wrapper.
      if(_cursor.moveToFirst()) {
        final MoveRoom _tmpMove;
        // All 30 columns must be NULL for the header to be left null. A single non-null column,
        // such as acNote, is enough to build a MoveRoom.
        if ((_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcTreatment) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcReceiver) && _cursor.isNull(_cursorIndexOfAcIssuer) && _cursor.isNull(_cursorIndexOfAcWayOfSale) && _cursor.isNull(_cursorIndexOfAcPayMethod) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnVAT) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcCurrency) && _cursor.isNull(_cursorIndexOfAdDateVAT) && _cursor.isNull(_cursorIndexOfAcParityPost) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAcContactPrsn) && _cursor.isNull(_cursorIndexOfAnClerk) && _cursor.isNull(_cursorIndexOfAcFiskPrintNo) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAcFiscStatus) && _cursor.isNull(_cursorIndexOfAdDateTimePrint) && _cursor.isNull(_cursorIndexOfWasSentToPantheon) && _cursor.isNull(_cursorIndexOfAcStorno) && _cursor.isNull(_cursorIndexOfAcStornoFrom) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcClerkName) && _cursor.isNull(_cursorIndexOfAcDoc1))) {
          _tmpMove = null;
        } else {
          _tmpMove = new MoveRoom();
          final Integer _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            // anQId is null-checked because it is an Integer on MoveRoom, unlike the boolean flag,
            // which is read without a check.
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          }
          _tmpMove.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpMove.setAcKey(_tmpAcKey);
          final String _tmpAcTreatment;
          if (_cursor.isNull(_cursorIndexOfAcTreatment)) {
            _tmpAcTreatment = null;
          } else {
            _tmpAcTreatment = _cursor.getString(_cursorIndexOfAcTreatment);
          }
          _tmpMove.setAcTreatment(_tmpAcTreatment);
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _tmpMove.setAcDocType(_tmpAcDocType);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          final LocalDateTime _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _tmpMove.setAdDate(_tmpAdDate);
          final String _tmpAcReceiver;
          if (_cursor.isNull(_cursorIndexOfAcReceiver)) {
            _tmpAcReceiver = null;
          } else {
            _tmpAcReceiver = _cursor.getString(_cursorIndexOfAcReceiver);
          }
          _tmpMove.setAcReceiver(_tmpAcReceiver);
          final String _tmpAcIssuer;
          if (_cursor.isNull(_cursorIndexOfAcIssuer)) {
            _tmpAcIssuer = null;
          } else {
            _tmpAcIssuer = _cursor.getString(_cursorIndexOfAcIssuer);
          }
          _tmpMove.setAcIssuer(_tmpAcIssuer);
          final String _tmpAcWayOfSale;
          if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
            _tmpAcWayOfSale = null;
          } else {
            _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
          }
          _tmpMove.setAcWayOfSale(_tmpAcWayOfSale);
          final String _tmpAcPayMethod;
          if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
            _tmpAcPayMethod = null;
          } else {
            _tmpAcPayMethod = _cursor.getString(_cursorIndexOfAcPayMethod);
          }
          _tmpMove.setAcPayMethod(_tmpAcPayMethod);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          // Money fields are read as long and converted back, for example a stored anValue Long is
          // passed to fromLong and the BigDecimal it returns is set.
          final BigDecimal _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpMove.setAnValue(_tmpAnValue);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnVAT)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnVAT);
          }
          final BigDecimal _tmpAnVAT = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpMove.setAnVAT(_tmpAnVAT);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpMove.setAnForPay(_tmpAnForPay);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnDiscount);
          }
          final BigDecimal _tmpAnDiscount = __roomDataTypeConverters.fromLong(_tmp_4);
          _tmpMove.setAnDiscount(_tmpAnDiscount);
          final String _tmpAcCurrency;
          if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
            _tmpAcCurrency = null;
          } else {
            _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
          }
          _tmpMove.setAcCurrency(_tmpAcCurrency);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAdDateVAT)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAdDateVAT);
          }
          final LocalDateTime _tmpAdDateVAT = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
          _tmpMove.setAdDateVAT(_tmpAdDateVAT);
          final String _tmpAcParityPost;
          if (_cursor.isNull(_cursorIndexOfAcParityPost)) {
            _tmpAcParityPost = null;
          } else {
            _tmpAcParityPost = _cursor.getString(_cursorIndexOfAcParityPost);
          }
          _tmpMove.setAcParityPost(_tmpAcParityPost);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _tmpMove.setAcNote(_tmpAcNote);
          final String _tmpAcContactPrsn;
          if (_cursor.isNull(_cursorIndexOfAcContactPrsn)) {
            _tmpAcContactPrsn = null;
          } else {
            _tmpAcContactPrsn = _cursor.getString(_cursorIndexOfAcContactPrsn);
          }
          _tmpMove.setAcContactPrsn(_tmpAcContactPrsn);
          final String _tmpAnClerk;
          if (_cursor.isNull(_cursorIndexOfAnClerk)) {
            _tmpAnClerk = null;
          } else {
            _tmpAnClerk = _cursor.getString(_cursorIndexOfAnClerk);
          }
          _tmpMove.setAnClerk(_tmpAnClerk);
          final String _tmpAcFiskPrintNo;
          if (_cursor.isNull(_cursorIndexOfAcFiskPrintNo)) {
            _tmpAcFiskPrintNo = null;
          } else {
            _tmpAcFiskPrintNo = _cursor.getString(_cursorIndexOfAcFiskPrintNo);
          }
          _tmpMove.setAcFiskPrintNo(_tmpAcFiskPrintNo);
          final String _tmpAcDept;
          if (_cursor.isNull(_cursorIndexOfAcDept)) {
            _tmpAcDept = null;
          } else {
            _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
          }
          _tmpMove.setAcDept(_tmpAcDept);
          final String _tmpAcFiscStatus;
          if (_cursor.isNull(_cursorIndexOfAcFiscStatus)) {
            _tmpAcFiscStatus = null;
          } else {
            _tmpAcFiscStatus = _cursor.getString(_cursorIndexOfAcFiscStatus);
          }
          _tmpMove.setAcFiscStatus(_tmpAcFiscStatus);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAdDateTimePrint)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfAdDateTimePrint);
          }
          final LocalDateTime _tmpAdDateTimePrint = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
          _tmpMove.setAdDateTimePrint(_tmpAdDateTimePrint);
          final boolean _tmpWasSentToPantheon;
          final int _tmp_7;
          // A NULL or 0 stored flag reads as false here; only non-zero values give true.
          _tmp_7 = _cursor.getInt(_cursorIndexOfWasSentToPantheon);
          _tmpWasSentToPantheon = _tmp_7 != 0;
          _tmpMove.setWasSentToPantheon(_tmpWasSentToPantheon);
          final String _tmpAcStorno;
          if (_cursor.isNull(_cursorIndexOfAcStorno)) {
            _tmpAcStorno = null;
          } else {
            _tmpAcStorno = _cursor.getString(_cursorIndexOfAcStorno);
          }
          _tmpMove.setAcStorno(_tmpAcStorno);
          final String _tmpAcStornoFrom;
          if (_cursor.isNull(_cursorIndexOfAcStornoFrom)) {
            _tmpAcStornoFrom = null;
          } else {
            _tmpAcStornoFrom = _cursor.getString(_cursorIndexOfAcStornoFrom);
          }
          _tmpMove.setAcStornoFrom(_tmpAcStornoFrom);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _tmpMove.setAnRoundHead(_tmpAnRoundHead);
          final Integer _tmpAnRoundItem;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmpAnRoundItem = null;
          } else {
            _tmpAnRoundItem = _cursor.getInt(_cursorIndexOfAnRoundItem);
          }
          _tmpMove.setAnRoundItem(_tmpAnRoundItem);
          final String _tmpAcClerkName;
          if (_cursor.isNull(_cursorIndexOfAcClerkName)) {
            _tmpAcClerkName = null;
          } else {
            _tmpAcClerkName = _cursor.getString(_cursorIndexOfAcClerkName);
          }
          _tmpMove.setAcClerkName(_tmpAcClerkName);
          final String _tmpAcDoc1;
          if (_cursor.isNull(_cursorIndexOfAcDoc1)) {
            _tmpAcDoc1 = null;
          } else {
            _tmpAcDoc1 = _cursor.getString(_cursorIndexOfAcDoc1);
          }
          _tmpMove.setAcDoc1(_tmpAcDoc1);
        }
        // The lists come from the maps the helpers just filled. An unknown or null key gives a
        // fresh empty list instead.
        ArrayList<MoveItemWrapper> _tmpMoveItemsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpMoveItemsCollection_1 = _collectionMoveItems.get(_tmpKey_4);
        }
        if (_tmpMoveItemsCollection_1 == null) {
          _tmpMoveItemsCollection_1 = new ArrayList<MoveItemWrapper>();
        }
        ArrayList<MoveCashRoom> _tmpMoveCashItemsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpMoveCashItemsCollection_1 = _collectionMoveCashItems.get(_tmpKey_5);
        }
        if (_tmpMoveCashItemsCollection_1 == null) {
          _tmpMoveCashItemsCollection_1 = new ArrayList<MoveCashRoom>();
        }
        ArrayList<MoveObvimex> _tmpMoveObvimexCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpMoveObvimexCollection_1 = _collectionMoveObvimex.get(_tmpKey_6);
        }
        if (_tmpMoveObvimexCollection_1 == null) {
          _tmpMoveObvimexCollection_1 = new ArrayList<MoveObvimex>();
        }
        ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpLnkWelneTroMoveItemsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_7 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpLnkWelneTroMoveItemsCollection_1 = _collectionLnkWelneTroMoveItems.get(_tmpKey_7);
        }
        if (_tmpLnkWelneTroMoveItemsCollection_1 == null) {
          _tmpLnkWelneTroMoveItemsCollection_1 = new ArrayList<LinkTreatmentWelneTroMoveItemRoom>();
        }
        _result = new MoveWrapper();
        _result.setMove(_tmpMove);
        _result.setMoveItems(_tmpMoveItemsCollection_1);
        _result.setMoveCashItems(_tmpMoveCashItemsCollection_1);
        _result.setMoveObvimex(_tmpMoveObvimexCollection_1);
        _result.setLnkWelneTroMoveItems(_tmpLnkWelneTroMoveItemsCollection_1);
      } else {
        // Null result for an empty table; callers must check before dereferencing.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on both normal and exceptional
      // exit.
      _cursor.close();
      // Returns the pooled query so the next call can reuse it.
      _statement.release();
    }
  }

  // Behaves the same as getMoveWithoutLiveData: null for an empty table, otherwise one wrapper
  // whose lists are never null. It differs only in its name as declared by MoveDao.
  @Override
  public MoveWrapper getMoveWithoutLiveDataNullable() {
    final String _sql = "SELECT * FROM tHE_Move LIMIT 1";
    // A fresh pooled query per call, released in the finally block at the end of the method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor may be copied into memory, since it is read in two passes around the relation
    // fetches.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
      final ArrayMap<String, ArrayList<MoveItemWrapper>> _collectionMoveItems = new ArrayMap<String, ArrayList<MoveItemWrapper>>();
      final ArrayMap<String, ArrayList<MoveCashRoom>> _collectionMoveCashItems = new ArrayMap<String, ArrayList<MoveCashRoom>>();
      final ArrayMap<String, ArrayList<MoveObvimex>> _collectionMoveObvimex = new ArrayMap<String, ArrayList<MoveObvimex>>();
      final ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>> _collectionLnkWelneTroMoveItems = new ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>>();
      // Key-collection pass. All four maps end with the same key set, either empty or the single
      // acKey of the first row.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<MoveItemWrapper> _tmpMoveItemsCollection = _collectionMoveItems.get(_tmpKey);
          if (_tmpMoveItemsCollection == null) {
            _tmpMoveItemsCollection = new ArrayList<MoveItemWrapper>();
            _collectionMoveItems.put(_tmpKey, _tmpMoveItemsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<MoveCashRoom> _tmpMoveCashItemsCollection = _collectionMoveCashItems.get(_tmpKey_1);
          if (_tmpMoveCashItemsCollection == null) {
            _tmpMoveCashItemsCollection = new ArrayList<MoveCashRoom>();
            _collectionMoveCashItems.put(_tmpKey_1, _tmpMoveCashItemsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<MoveObvimex> _tmpMoveObvimexCollection = _collectionMoveObvimex.get(_tmpKey_2);
          if (_tmpMoveObvimexCollection == null) {
            _tmpMoveObvimexCollection = new ArrayList<MoveObvimex>();
            _collectionMoveObvimex.put(_tmpKey_2, _tmpMoveObvimexCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpLnkWelneTroMoveItemsCollection = _collectionLnkWelneTroMoveItems.get(_tmpKey_3);
          if (_tmpLnkWelneTroMoveItemsCollection == null) {
            _tmpLnkWelneTroMoveItemsCollection = new ArrayList<LinkTreatmentWelneTroMoveItemRoom>();
            _collectionLnkWelneTroMoveItems.put(_tmpKey_3, _tmpLnkWelneTroMoveItemsCollection);
          }
        }
      }
      // Rewind before the helpers run and before moveToFirst reads the row to build.
      _cursor.moveToPosition(-1);
      __fetchRelationshiptHEMoveItemAssiDatalabVetDbRoomModelInvoiceWrapperMoveItemWrapper(_collectionMoveItems);
      __fetchRelationshiptHEMoveCashAssiDatalabVetDbRoomModelInvoiceMoveCashRoom(_collectionMoveCashItems);
      __fetchRelationshiptHEMoveFiscalisationAssiDatalabVetDbRoomModelInvoiceMoveObvimex(_collectionMoveObvimex);
      __fetchRelationshiptVtLnkTreatmentWelneTroMoveItemAssiDatalabVetDbRoomModelLinkTreatmentWelneTroMoveItemRoom(_collectionLnkWelneTroMoveItems);
      final MoveWrapper _result;
      // An empty tHE_Move gives null.
      if(_cursor.moveToFirst()) {
        final MoveRoom _tmpMove;
        // An all-NULL row leaves the header null while the wrapper still carries four empty lists.
        if ((_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcTreatment) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcReceiver) && _cursor.isNull(_cursorIndexOfAcIssuer) && _cursor.isNull(_cursorIndexOfAcWayOfSale) && _cursor.isNull(_cursorIndexOfAcPayMethod) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnVAT) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcCurrency) && _cursor.isNull(_cursorIndexOfAdDateVAT) && _cursor.isNull(_cursorIndexOfAcParityPost) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAcContactPrsn) && _cursor.isNull(_cursorIndexOfAnClerk) && _cursor.isNull(_cursorIndexOfAcFiskPrintNo) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAcFiscStatus) && _cursor.isNull(_cursorIndexOfAdDateTimePrint) && _cursor.isNull(_cursorIndexOfWasSentToPantheon) && _cursor.isNull(_cursorIndexOfAcStorno) && _cursor.isNull(_cursorIndexOfAcStornoFrom) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcClerkName) && _cursor.isNull(_cursorIndexOfAcDoc1))) {
          _tmpMove = null;
        } else {
          _tmpMove = new MoveRoom();
          final Integer _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          }
          _tmpMove.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpMove.setAcKey(_tmpAcKey);
          final String _tmpAcTreatment;
          if (_cursor.isNull(_cursorIndexOfAcTreatment)) {
            _tmpAcTreatment = null;
          } else {
            _tmpAcTreatment = _cursor.getString(_cursorIndexOfAcTreatment);
          }
          _tmpMove.setAcTreatment(_tmpAcTreatment);
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _tmpMove.setAcDocType(_tmpAcDocType);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          final LocalDateTime _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _tmpMove.setAdDate(_tmpAdDate);
          final String _tmpAcReceiver;
          if (_cursor.isNull(_cursorIndexOfAcReceiver)) {
            _tmpAcReceiver = null;
          } else {
            _tmpAcReceiver = _cursor.getString(_cursorIndexOfAcReceiver);
          }
          _tmpMove.setAcReceiver(_tmpAcReceiver);
          final String _tmpAcIssuer;
          if (_cursor.isNull(_cursorIndexOfAcIssuer)) {
            _tmpAcIssuer = null;
          } else {
            _tmpAcIssuer = _cursor.getString(_cursorIndexOfAcIssuer);
          }
          _tmpMove.setAcIssuer(_tmpAcIssuer);
          final String _tmpAcWayOfSale;
          if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
            _tmpAcWayOfSale = null;
          } else {
            _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
          }
          _tmpMove.setAcWayOfSale(_tmpAcWayOfSale);
          final String _tmpAcPayMethod;
          if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
            _tmpAcPayMethod = null;
          } else {
            _tmpAcPayMethod = _cursor.getString(_cursorIndexOfAcPayMethod);
          }
          _tmpMove.setAcPayMethod(_tmpAcPayMethod);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          // Same Long-to-BigDecimal path as on insert, through the shared converter.
          final BigDecimal _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpMove.setAnValue(_tmpAnValue);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnVAT)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnVAT);
          }
          final BigDecimal _tmpAnVAT = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpMove.setAnVAT(_tmpAnVAT);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpMove.setAnForPay(_tmpAnForPay);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnDiscount);
          }
          final BigDecimal _tmpAnDiscount = __roomDataTypeConverters.fromLong(_tmp_4);
          _tmpMove.setAnDiscount(_tmpAnDiscount);
          final String _tmpAcCurrency;
          if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
            _tmpAcCurrency = null;
          } else {
            _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
          }
          _tmpMove.setAcCurrency(_tmpAcCurrency);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAdDateVAT)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAdDateVAT);
          }
          final LocalDateTime _tmpAdDateVAT = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
          _tmpMove.setAdDateVAT(_tmpAdDateVAT);
          final String _tmpAcParityPost;
          if (_cursor.isNull(_cursorIndexOfAcParityPost)) {
            _tmpAcParityPost = null;
          } else {
            _tmpAcParityPost = _cursor.getString(_cursorIndexOfAcParityPost);
          }
          _tmpMove.setAcParityPost(_tmpAcParityPost);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _tmpMove.setAcNote(_tmpAcNote);
          final String _tmpAcContactPrsn;
          if (_cursor.isNull(_cursorIndexOfAcContactPrsn)) {
            _tmpAcContactPrsn = null;
          } else {
            _tmpAcContactPrsn = _cursor.getString(_cursorIndexOfAcContactPrsn);
          }
          _tmpMove.setAcContactPrsn(_tmpAcContactPrsn);
          final String _tmpAnClerk;
          if (_cursor.isNull(_cursorIndexOfAnClerk)) {
            _tmpAnClerk = null;
          } else {
            _tmpAnClerk = _cursor.getString(_cursorIndexOfAnClerk);
          }
          _tmpMove.setAnClerk(_tmpAnClerk);
          final String _tmpAcFiskPrintNo;
          if (_cursor.isNull(_cursorIndexOfAcFiskPrintNo)) {
            _tmpAcFiskPrintNo = null;
          } else {
            _tmpAcFiskPrintNo = _cursor.getString(_cursorIndexOfAcFiskPrintNo);
          }
          _tmpMove.setAcFiskPrintNo(_tmpAcFiskPrintNo);
          final String _tmpAcDept;
          if (_cursor.isNull(_cursorIndexOfAcDept)) {
            _tmpAcDept = null;
          } else {
            _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
          }
          _tmpMove.setAcDept(_tmpAcDept);
          final String _tmpAcFiscStatus;
          if (_cursor.isNull(_cursorIndexOfAcFiscStatus)) {
            _tmpAcFiscStatus = null;
          } else {
            _tmpAcFiscStatus = _cursor.getString(_cursorIndexOfAcFiscStatus);
          }
          _tmpMove.setAcFiscStatus(_tmpAcFiscStatus);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAdDateTimePrint)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfAdDateTimePrint);
          }
          final LocalDateTime _tmpAdDateTimePrint = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
          _tmpMove.setAdDateTimePrint(_tmpAdDateTimePrint);
          final boolean _tmpWasSentToPantheon;
          final int _tmp_7;
          // The flag is never null here; the int read is compared with zero.
          _tmp_7 = _cursor.getInt(_cursorIndexOfWasSentToPantheon);
          _tmpWasSentToPantheon = _tmp_7 != 0;
          _tmpMove.setWasSentToPantheon(_tmpWasSentToPantheon);
          final String _tmpAcStorno;
          if (_cursor.isNull(_cursorIndexOfAcStorno)) {
            _tmpAcStorno = null;
          } else {
            _tmpAcStorno = _cursor.getString(_cursorIndexOfAcStorno);
          }
          _tmpMove.setAcStorno(_tmpAcStorno);
          final String _tmpAcStornoFrom;
          if (_cursor.isNull(_cursorIndexOfAcStornoFrom)) {
            _tmpAcStornoFrom = null;
          } else {
            _tmpAcStornoFrom = _cursor.getString(_cursorIndexOfAcStornoFrom);
          }
          _tmpMove.setAcStornoFrom(_tmpAcStornoFrom);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _tmpMove.setAnRoundHead(_tmpAnRoundHead);
          final Integer _tmpAnRoundItem;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmpAnRoundItem = null;
          } else {
            _tmpAnRoundItem = _cursor.getInt(_cursorIndexOfAnRoundItem);
          }
          _tmpMove.setAnRoundItem(_tmpAnRoundItem);
          final String _tmpAcClerkName;
          if (_cursor.isNull(_cursorIndexOfAcClerkName)) {
            _tmpAcClerkName = null;
          } else {
            _tmpAcClerkName = _cursor.getString(_cursorIndexOfAcClerkName);
          }
          _tmpMove.setAcClerkName(_tmpAcClerkName);
          final String _tmpAcDoc1;
          if (_cursor.isNull(_cursorIndexOfAcDoc1)) {
            _tmpAcDoc1 = null;
          } else {
            _tmpAcDoc1 = _cursor.getString(_cursorIndexOfAcDoc1);
          }
          _tmpMove.setAcDoc1(_tmpAcDoc1);
        }
        // Attaches the filled child lists, falling back to empty lists when acKey is null.
        ArrayList<MoveItemWrapper> _tmpMoveItemsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpMoveItemsCollection_1 = _collectionMoveItems.get(_tmpKey_4);
        }
        if (_tmpMoveItemsCollection_1 == null) {
          _tmpMoveItemsCollection_1 = new ArrayList<MoveItemWrapper>();
        }
        ArrayList<MoveCashRoom> _tmpMoveCashItemsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpMoveCashItemsCollection_1 = _collectionMoveCashItems.get(_tmpKey_5);
        }
        if (_tmpMoveCashItemsCollection_1 == null) {
          _tmpMoveCashItemsCollection_1 = new ArrayList<MoveCashRoom>();
        }
        ArrayList<MoveObvimex> _tmpMoveObvimexCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpMoveObvimexCollection_1 = _collectionMoveObvimex.get(_tmpKey_6);
        }
        if (_tmpMoveObvimexCollection_1 == null) {
          _tmpMoveObvimexCollection_1 = new ArrayList<MoveObvimex>();
        }
        ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpLnkWelneTroMoveItemsCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_7 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpLnkWelneTroMoveItemsCollection_1 = _collectionLnkWelneTroMoveItems.get(_tmpKey_7);
        }
        if (_tmpLnkWelneTroMoveItemsCollection_1 == null) {
          _tmpLnkWelneTroMoveItemsCollection_1 = new ArrayList<LinkTreatmentWelneTroMoveItemRoom>();
        }
        _result = new MoveWrapper();
        _result.setMove(_tmpMove);
        _result.setMoveItems(_tmpMoveItemsCollection_1);
        _result.setMoveCashItems(_tmpMoveCashItemsCollection_1);
        _result.setMoveObvimex(_tmpMoveObvimexCollection_1);
        _result.setLnkWelneTroMoveItems(_tmpLnkWelneTroMoveItemsCollection_1);
      } else {
        // The no-row case returns null, which the method name signals to callers.
        _result = null;
      }
      return _result;
    } finally {
      // Close, then release, in finally, so neither leaks if mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: this DAO declares no extra type converters for the database to provide.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds tHE_MoveItemSerialNo rows to the list stored under each row's acKey. Keys come from item
  // rows, so every item sharing an acKey is given the same list instance.
  private void __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(final ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    // With no keys, no query is run and the lists stay as they are.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keeps each IN list at most 999 placeholders, the long-standing default SQLite limit on bound
    // parameters. With 2500 keys, the loop sends 999 keys, resets, sends another 999, and the
    // check after the loop sends the last 502.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so rows added during the recursive
        // call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys when the count is not a multiple of 999; with exactly 1998 keys,
      // _tmpIndex is 0 here and nothing extra runs.
      if (_tmpIndex > 0) {
        __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(_tmpInnerMap);
      }
      // Returns after chunking so this oversized call does not also run its own query with more
      // than 999 placeholders.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT column order fixes the positional indexes 0 to 11 read below; reordering it
    // requires changing every getX(n) call.
    _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`acType`,`acSerialNo`,`acIdent`,`acPackage`,`anQty`,`anPackQty`,`adDateDue`,`anStockPrice`,`anPack` FROM `tHE_MoveItemSerialNo` WHERE `acKey` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, for example 3 keys give ?,?,? and then the closing
    // parenthesis.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    String _sql = _stringBuilder.toString();
    // One bound argument per key; the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the key set's iteration order, starting at index 1. A null key binds NULL,
    // which matches nothing in an IN list.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No copy is requested, because this cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If acKey is absent from the result, the helper returns and leaves all lists empty instead
      // of throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose acKey is not in _map are skipped. When called from a chunk, only that
          // chunk's keys are present.
          final ArrayList<MoveItemSerialNoRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MoveItemSerialNoRoom _item_1;
            final Integer _tmpAnQId;
            if (_cursor.isNull(0)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(0);
            }
            final String _tmpAcKey;
            if (_cursor.isNull(1)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(1);
            }
            final int _tmpAnNo;
            // anNo is a primitive int and is read without a null check.
            _tmpAnNo = _cursor.getInt(2);
            final String _tmpAcType;
            if (_cursor.isNull(3)) {
              _tmpAcType = null;
            } else {
              _tmpAcType = _cursor.getString(3);
            }
            final String _tmpAcSerialNo;
            if (_cursor.isNull(4)) {
              _tmpAcSerialNo = null;
            } else {
              _tmpAcSerialNo = _cursor.getString(4);
            }
            final String _tmpAcIdent;
            if (_cursor.isNull(5)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(5);
            }
            final String _tmpAcPackage;
            if (_cursor.isNull(6)) {
              _tmpAcPackage = null;
            } else {
              _tmpAcPackage = _cursor.getString(6);
            }
            final Long _tmpAnQtyLong;
            if (_cursor.isNull(7)) {
              _tmpAnQtyLong = null;
            } else {
              _tmpAnQtyLong = _cursor.getLong(7);
            }
            // Quantities and prices are read as Long and converted back to BigDecimal by the
            // shared converter.
            final BigDecimal _tmpAnQty = __roomDataTypeConverters.fromLong(_tmpAnQtyLong);
            final Long _tmpAnPackQtyLong;
            if (_cursor.isNull(8)) {
              _tmpAnPackQtyLong = null;
            } else {
              _tmpAnPackQtyLong = _cursor.getLong(8);
            }
            final BigDecimal _tmpAnPackQty = __roomDataTypeConverters.fromLong(_tmpAnPackQtyLong);
            final String _tmp;
            if (_cursor.isNull(9)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(9);
            }
            final LocalDateTime _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            final Long _tmpAnStockPriceLong;
            if (_cursor.isNull(10)) {
              _tmpAnStockPriceLong = null;
            } else {
              _tmpAnStockPriceLong = _cursor.getLong(10);
            }
            final BigDecimal _tmpAnStockPrice = __roomDataTypeConverters.fromLong(_tmpAnStockPriceLong);
            final Integer _tmpAnPack;
            if (_cursor.isNull(11)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(11);
            }
            // Built through the constructor, so the argument order must match
            // MoveItemSerialNoRoom's parameter order exactly.
            _item_1 = new MoveItemSerialNoRoom(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcType,_tmpAcSerialNo,_tmpAcIdent,_tmpAcPackage,_tmpAnQty,_tmpAnPackQty,_tmpAdDateDue,_tmpAnStockPrice,_tmpAnPack);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds tHE_MoveItemSubIdent rows to lists keyed by anPack, a long key held in a LongSparseArray.
  // Item rows with the same anPack share one list.
  private void __fetchRelationshiptHEMoveItemSubIdentAssiDatalabVetDbRoomModelInvoiceMoveItemSubIdent(final LongSparseArray<ArrayList<MoveItemSubIdent>> _map) {
    // An empty map means no item carried a non-null anPack, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key chunking as the string-keyed helpers. LongSparseArray gives index-based keyAt
    // and valueAt for the split.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<MoveItemSubIdent>> _tmpInnerMap = new LongSparseArray<ArrayList<MoveItemSubIdent>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptHEMoveItemSubIdentAssiDatalabVetDbRoomModelInvoiceMoveItemSubIdent(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MoveItemSubIdent>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptHEMoveItemSubIdentAssiDatalabVetDbRoomModelInvoiceMoveItemSubIdent(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches on anPack, not on acKey, so sub-idents are linked to items by package number.
    _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`acIdent`,`anPack`,`anQty` FROM `tHE_MoveItemSubIdent` WHERE `anPack` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each long key in index order; keys can never be null here.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anPack");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          // Read as long to match the LongSparseArray key type. An int-range anPack stored on the
          // item compares equal.
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row whose anPack is not among the requested keys is skipped.
          final ArrayList<MoveItemSubIdent> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MoveItemSubIdent _item_1;
            final Integer _tmpAnQId;
            if (_cursor.isNull(0)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(0);
            }
            final String _tmpAcKey;
            if (_cursor.isNull(1)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(1);
            }
            final Integer _tmpAnNo;
            if (_cursor.isNull(2)) {
              _tmpAnNo = null;
            } else {
              _tmpAnNo = _cursor.getInt(2);
            }
            final String _tmpAcIdent;
            if (_cursor.isNull(3)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(3);
            }
            final Integer _tmpAnPack;
            if (_cursor.isNull(4)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(4);
            }
            final Long _tmpAnQtyLong;
            if (_cursor.isNull(5)) {
              _tmpAnQtyLong = null;
            } else {
              _tmpAnQtyLong = _cursor.getLong(5);
            }
            final BigDecimal _tmpAnQty = __roomDataTypeConverters.fromLong(_tmpAnQtyLong);
            // Built through the constructor; anNo, anPack and anQty may each be null on the
            // result.
            _item_1 = new MoveItemSubIdent(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcIdent,_tmpAnPack,_tmpAnQty);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds MoveItemWrapper objects to each acKey's list. A first pass collects item keys, the nested
  // serial-number and sub-ident helpers run, and a second pass builds the wrappers.
  private void __fetchRelationshiptHEMoveItemAssiDatalabVetDbRoomModelInvoiceWrapperMoveItemWrapper(final ArrayMap<String, ArrayList<MoveItemWrapper>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    // No header keys means no item query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<MoveItemWrapper>> _tmpInnerMap = new ArrayMap<String, ArrayList<MoveItemWrapper>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptHEMoveItemAssiDatalabVetDbRoomModelInvoiceWrapperMoveItemWrapper(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MoveItemWrapper>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptHEMoveItemAssiDatalabVetDbRoomModelInvoiceWrapperMoveItemWrapper(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order fixes positions 0 to 26 below. Position 1 is acKey and position 26 is
    // anPack, and both are also used as keys for the nested fetches.
    _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`anLnkNo`,`acLnkKey`,`acIdent`,`acName`,`anQty`,`acUM`,`acVATCode`,`anVAT`,`anStockPrice`,`anPrice`,`anRebate`,`anVatBase`,`anVatAmount`,`anForPay`,`anValue`,`anRebateValue`,`anPriceExlVAT`,`isDisabledForEdit`,`sentToPantheon`,`insuranceItem`,`qtyRequired`,`anOldQty`,`isPackage`,`anPack` FROM `tHE_MoveItem` WHERE `acKey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The true flag allows copying, because this cursor is walked twice, with the nested fetch
    // queries run between the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Missing acKey in the result ends the helper quietly, so header lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Two key maps for the nested fetches: one for serial numbers by acKey and one for
      // sub-idents by anPack.
      final ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _collectionMoveItemSerialNoList = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>();
      final LongSparseArray<ArrayList<MoveItemSubIdent>> _collectionMoveItemSubIdentList = new LongSparseArray<ArrayList<MoveItemSubIdent>>();
      while (_cursor.moveToNext()) {
        // Position 1 is acKey. It is read by index rather than through _itemKeyIndex, which relies
        // on the SELECT order above.
        if (!_cursor.isNull(1)) {
          final String _tmpKey = _cursor.getString(1);
          ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoListCollection = _collectionMoveItemSerialNoList.get(_tmpKey);
          if (_tmpMoveItemSerialNoListCollection == null) {
            _tmpMoveItemSerialNoListCollection = new ArrayList<MoveItemSerialNoRoom>();
            _collectionMoveItemSerialNoList.put(_tmpKey, _tmpMoveItemSerialNoListCollection);
          }
        }
        // Position 26 is anPack. A NULL anPack registers no sub-ident key, so that item gets an
        // empty sub-ident list.
        if (!_cursor.isNull(26)) {
          final long _tmpKey_1 = _cursor.getLong(26);
          ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentListCollection = _collectionMoveItemSubIdentList.get(_tmpKey_1);
          if (_tmpMoveItemSubIdentListCollection == null) {
            _tmpMoveItemSubIdentListCollection = new ArrayList<MoveItemSubIdent>();
            _collectionMoveItemSubIdentList.put(_tmpKey_1, _tmpMoveItemSubIdentListCollection);
          }
        }
      }
      // Rewinds before the nested queries and the build pass.
      _cursor.moveToPosition(-1);
      // The nested helpers fill the collection maps before any wrapper is built, so the lists
      // attached below are complete.
      __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(_collectionMoveItemSerialNoList);
      __fetchRelationshiptHEMoveItemSubIdentAssiDatalabVetDbRoomModelInvoiceMoveItemSubIdent(_collectionMoveItemSubIdentList);
      // Build pass: each item row goes into the header's list for its acKey, in cursor order.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_2 = _cursor.getString(_itemKeyIndex);
          final ArrayList<MoveItemWrapper> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final MoveItemWrapper _item_1;
            final MoveItemRoom _tmpMoveItem;
            // If all 27 columns are NULL, the wrapper's MoveItemRoom is null but the wrapper is
            // still added with its lists.
            if ((_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26))) {
              _tmpMoveItem = null;
            } else {
              _tmpMoveItem = new MoveItemRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(0)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(0);
              }
              _tmpMoveItem.setAnQId(_tmpAnQId);
              final String _tmpAcKey;
              if (_cursor.isNull(1)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(1);
              }
              _tmpMoveItem.setAcKey(_tmpAcKey);
              final Integer _tmpAnNo;
              if (_cursor.isNull(2)) {
                _tmpAnNo = null;
              } else {
                _tmpAnNo = _cursor.getInt(2);
              }
              _tmpMoveItem.setAnNo(_tmpAnNo);
              final Integer _tmpAnLnkNo;
              if (_cursor.isNull(3)) {
                _tmpAnLnkNo = null;
              } else {
                _tmpAnLnkNo = _cursor.getInt(3);
              }
              _tmpMoveItem.setAnLnkNo(_tmpAnLnkNo);
              final String _tmpAcLnkKey;
              if (_cursor.isNull(4)) {
                _tmpAcLnkKey = null;
              } else {
                _tmpAcLnkKey = _cursor.getString(4);
              }
              _tmpMoveItem.setAcLnkKey(_tmpAcLnkKey);
              final String _tmpAcIdent;
              if (_cursor.isNull(5)) {
                _tmpAcIdent = null;
              } else {
                _tmpAcIdent = _cursor.getString(5);
              }
              _tmpMoveItem.setAcIdent(_tmpAcIdent);
              final String _tmpAcName;
              if (_cursor.isNull(6)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(6);
              }
              _tmpMoveItem.setAcName(_tmpAcName);
              final Long _tmpAnQtyLong;
              if (_cursor.isNull(7)) {
                _tmpAnQtyLong = null;
              } else {
                _tmpAnQtyLong = _cursor.getLong(7);
              }
              final BigDecimal _tmpAnQty = __roomDataTypeConverters.fromLong(_tmpAnQtyLong);
              _tmpMoveItem.setAnQty(_tmpAnQty);
              final String _tmpAcUM;
              if (_cursor.isNull(8)) {
                _tmpAcUM = null;
              } else {
                _tmpAcUM = _cursor.getString(8);
              }
              _tmpMoveItem.setAcUM(_tmpAcUM);
              final String _tmpAcVATCode;
              if (_cursor.isNull(9)) {
                _tmpAcVATCode = null;
              } else {
                _tmpAcVATCode = _cursor.getString(9);
              }
              _tmpMoveItem.setAcVATCode(_tmpAcVATCode);
              final Long _tmpAnVATLong;
              if (_cursor.isNull(10)) {
                _tmpAnVATLong = null;
              } else {
                _tmpAnVATLong = _cursor.getLong(10);
              }
              final BigDecimal _tmpAnVAT = __roomDataTypeConverters.fromLong(_tmpAnVATLong);
              _tmpMoveItem.setAnVAT(_tmpAnVAT);
              final Long _tmpAnStockPriceLong;
              if (_cursor.isNull(11)) {
                _tmpAnStockPriceLong = null;
              } else {
                _tmpAnStockPriceLong = _cursor.getLong(11);
              }
              final BigDecimal _tmpAnStockPrice = __roomDataTypeConverters.fromLong(_tmpAnStockPriceLong);
              _tmpMoveItem.setAnStockPrice(_tmpAnStockPrice);
              final Long _tmpAnPriceLong;
              if (_cursor.isNull(12)) {
                _tmpAnPriceLong = null;
              } else {
                _tmpAnPriceLong = _cursor.getLong(12);
              }
              final BigDecimal _tmpAnPrice = __roomDataTypeConverters.fromLong(_tmpAnPriceLong);
              _tmpMoveItem.setAnPrice(_tmpAnPrice);
              final Long _tmpAnRebateLong;
              if (_cursor.isNull(13)) {
                _tmpAnRebateLong = null;
              } else {
                _tmpAnRebateLong = _cursor.getLong(13);
              }
              final BigDecimal _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmpAnRebateLong);
              _tmpMoveItem.setAnRebate(_tmpAnRebate);
              final Long _tmpAnVatBaseLong;
              if (_cursor.isNull(14)) {
                _tmpAnVatBaseLong = null;
              } else {
                _tmpAnVatBaseLong = _cursor.getLong(14);
              }
              final BigDecimal _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmpAnVatBaseLong);
              _tmpMoveItem.setAnVatBase(_tmpAnVatBase);
              final Long _tmpAnVatAmountLong;
              if (_cursor.isNull(15)) {
                _tmpAnVatAmountLong = null;
              } else {
                _tmpAnVatAmountLong = _cursor.getLong(15);
              }
              final BigDecimal _tmpAnVatAmount = __roomDataTypeConverters.fromLong(_tmpAnVatAmountLong);
              _tmpMoveItem.setAnVatAmount(_tmpAnVatAmount);
              final Long _tmpAnForPayLong;
              if (_cursor.isNull(16)) {
                _tmpAnForPayLong = null;
              } else {
                _tmpAnForPayLong = _cursor.getLong(16);
              }
              final BigDecimal _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmpAnForPayLong);
              _tmpMoveItem.setAnForPay(_tmpAnForPay);
              final Long _tmpAnValueLong;
              if (_cursor.isNull(17)) {
                _tmpAnValueLong = null;
              } else {
                _tmpAnValueLong = _cursor.getLong(17);
              }
              final BigDecimal _tmpAnValue = __roomDataTypeConverters.fromLong(_tmpAnValueLong);
              _tmpMoveItem.setAnValue(_tmpAnValue);
              final Long _tmpAnRebateValueLong;
              if (_cursor.isNull(18)) {
                _tmpAnRebateValueLong = null;
              } else {
                _tmpAnRebateValueLong = _cursor.getLong(18);
              }
              final BigDecimal _tmpAnRebateValue = __roomDataTypeConverters.fromLong(_tmpAnRebateValueLong);
              _tmpMoveItem.setAnRebateValue(_tmpAnRebateValue);
              final Long _tmpAnPriceExlVATLong;
              if (_cursor.isNull(19)) {
                _tmpAnPriceExlVATLong = null;
              } else {
                _tmpAnPriceExlVATLong = _cursor.getLong(19);
              }
              final BigDecimal _tmpAnPriceExlVAT = __roomDataTypeConverters.fromLong(_tmpAnPriceExlVATLong);
              _tmpMoveItem.setAnPriceExlVAT(_tmpAnPriceExlVAT);
              final boolean _tmpIsDisabledForEdit;
              final int _tmp;
              // The boolean columns at 20, 21 and 25 are read with getInt and mapped as non-zero
              // for true.
              _tmp = _cursor.getInt(20);
              _tmpIsDisabledForEdit = _tmp != 0;
              _tmpMoveItem.setDisabledForEdit(_tmpIsDisabledForEdit);
              final boolean _tmpSentToPantheon;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(21);
              _tmpSentToPantheon = _tmp_1 != 0;
              _tmpMoveItem.setSentToPantheon(_tmpSentToPantheon);
              final String _tmpInsuranceItem;
              if (_cursor.isNull(22)) {
                _tmpInsuranceItem = null;
              } else {
                _tmpInsuranceItem = _cursor.getString(22);
              }
              _tmpMoveItem.setInsuranceItem(_tmpInsuranceItem);
              final Long _tmpQtyRequiredLong;
              if (_cursor.isNull(23)) {
                _tmpQtyRequiredLong = null;
              } else {
                _tmpQtyRequiredLong = _cursor.getLong(23);
              }
              final BigDecimal _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmpQtyRequiredLong);
              _tmpMoveItem.setQtyRequired(_tmpQtyRequired);
              final Long _tmpAnOldQtyLong;
              if (_cursor.isNull(24)) {
                _tmpAnOldQtyLong = null;
              } else {
                _tmpAnOldQtyLong = _cursor.getLong(24);
              }
              final BigDecimal _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmpAnOldQtyLong);
              _tmpMoveItem.setAnOldQty(_tmpAnOldQty);
              final boolean _tmpIsPackage;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(25);
              _tmpIsPackage = _tmp_2 != 0;
              _tmpMoveItem.setPackage(_tmpIsPackage);
              final Integer _tmpAnPack;
              if (_cursor.isNull(26)) {
                _tmpAnPack = null;
              } else {
                _tmpAnPack = _cursor.getInt(26);
              }
              _tmpMoveItem.setAnPack(_tmpAnPack);
            }
            // Every item with the same acKey receives the same serial-number list object, holding
            // all serial rows for that key.
            ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoListCollection_1 = null;
            if (!_cursor.isNull(1)) {
              final String _tmpKey_3 = _cursor.getString(1);
              _tmpMoveItemSerialNoListCollection_1 = _collectionMoveItemSerialNoList.get(_tmpKey_3);
            }
            if (_tmpMoveItemSerialNoListCollection_1 == null) {
              _tmpMoveItemSerialNoListCollection_1 = new ArrayList<MoveItemSerialNoRoom>();
            }
            ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentListCollection_1 = null;
            // Items with a NULL anPack skip the lookup and get a new empty sub-ident list below.
            if (!_cursor.isNull(26)) {
              final long _tmpKey_4 = _cursor.getLong(26);
              _tmpMoveItemSubIdentListCollection_1 = _collectionMoveItemSubIdentList.get(_tmpKey_4);
            }
            if (_tmpMoveItemSubIdentListCollection_1 == null) {
              _tmpMoveItemSubIdentListCollection_1 = new ArrayList<MoveItemSubIdent>();
            }
            // Assembles one item wrapper. Its two lists are never null, even when no child rows
            // matched.
            _item_1 = new MoveItemWrapper();
            _item_1.setMoveItem(_tmpMoveItem);
            _item_1.setMoveItemSerialNoList(_tmpMoveItemSerialNoListCollection_1);
            _item_1.setMoveItemSubIdentList(_tmpMoveItemSubIdentListCollection_1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds tHE_MoveCash rows to the list for their acKey, using the same empty check, chunking and
  // single-pass reading as the other string-keyed helpers.
  private void __fetchRelationshiptHEMoveCashAssiDatalabVetDbRoomModelInvoiceMoveCashRoom(final ArrayMap<String, ArrayList<MoveCashRoom>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<MoveCashRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<MoveCashRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptHEMoveCashAssiDatalabVetDbRoomModelInvoiceMoveCashRoom(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MoveCashRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptHEMoveCashAssiDatalabVetDbRoomModelInvoiceMoveCashRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Ten columns, read by position 0 to 9 in this order.
    _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`acPayMethod`,`anAmount`,`acCurrency`,`acName`,`anDiscount`,`anRebate`,`acFiscalGroup` FROM `tHE_MoveCash` WHERE `acKey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A single pass, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<MoveCashRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MoveCashRoom _item_1;
            final Integer _tmpAnQId;
            if (_cursor.isNull(0)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(0);
            }
            final String _tmpAcKey;
            if (_cursor.isNull(1)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(1);
            }
            final Integer _tmpAnNo;
            if (_cursor.isNull(2)) {
              _tmpAnNo = null;
            } else {
              _tmpAnNo = _cursor.getInt(2);
            }
            final String _tmpAcPayMethod;
            if (_cursor.isNull(3)) {
              _tmpAcPayMethod = null;
            } else {
              _tmpAcPayMethod = _cursor.getString(3);
            }
            final Long _tmpAnAmountLong;
            if (_cursor.isNull(4)) {
              _tmpAnAmountLong = null;
            } else {
              _tmpAnAmountLong = _cursor.getLong(4);
            }
            // anAmount goes through the Long-to-BigDecimal converter, unlike the discount and
            // rebate columns below.
            final BigDecimal _tmpAnAmount = __roomDataTypeConverters.fromLong(_tmpAnAmountLong);
            final String _tmpAcCurrency;
            if (_cursor.isNull(5)) {
              _tmpAcCurrency = null;
            } else {
              _tmpAcCurrency = _cursor.getString(5);
            }
            final String _tmpAcName;
            if (_cursor.isNull(6)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(6);
            }
            final Double _tmpAnDiscount;
            if (_cursor.isNull(7)) {
              _tmpAnDiscount = null;
            } else {
              // anDiscount and anRebate are read straight as Double with no converter, so they
              // keep whatever floating value was stored.
              _tmpAnDiscount = _cursor.getDouble(7);
            }
            final Double _tmpAnRebate;
            if (_cursor.isNull(8)) {
              _tmpAnRebate = null;
            } else {
              _tmpAnRebate = _cursor.getDouble(8);
            }
            final String _tmpAcFiscalGroup;
            if (_cursor.isNull(9)) {
              _tmpAcFiscalGroup = null;
            } else {
              _tmpAcFiscalGroup = _cursor.getString(9);
            }
            // The constructor argument order must match MoveCashRoom exactly; the two Double
            // values are passed unchanged.
            _item_1 = new MoveCashRoom(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcPayMethod,_tmpAnAmount,_tmpAcCurrency,_tmpAcName,_tmpAnDiscount,_tmpAnRebate,_tmpAcFiscalGroup);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds tHE_MoveFiscalisation rows, mapped to MoveObvimex, to the list for their acKey, following
  // the same empty check and 999-key chunking.
  private void __fetchRelationshiptHEMoveFiscalisationAssiDatalabVetDbRoomModelInvoiceMoveObvimex(final ArrayMap<String, ArrayList<MoveObvimex>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<MoveObvimex>> _tmpInnerMap = new ArrayMap<String, ArrayList<MoveObvimex>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptHEMoveFiscalisationAssiDatalabVetDbRoomModelInvoiceMoveObvimex(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MoveObvimex>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptHEMoveFiscalisationAssiDatalabVetDbRoomModelInvoiceMoveObvimex(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fourteen columns, read by position 0 to 13; adFiscalDate at position 10 goes through the
    // date converter.
    _stringBuilder.append("SELECT `anQId`,`acKey`,`acWorkPlace`,`anFiscalDevice`,`anFiscalNumber`,`acZIK`,`acJIR`,`acDocType`,`acYearInv`,`acError`,`adFiscalDate`,`acFiscalDevice`,`acBarcode`,`anFiscVersion` FROM `tHE_MoveFiscalisation` WHERE `acKey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<MoveObvimex> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MoveObvimex _item_1;
            // MoveObvimex is built empty and then filled through setters, unlike the cash and
            // serial rows, which use constructors.
            _item_1 = new MoveObvimex();
            final Integer _tmpAnQId;
            if (_cursor.isNull(0)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(0);
            }
            _item_1.setAnQId(_tmpAnQId);
            final String _tmpAcKey;
            if (_cursor.isNull(1)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(1);
            }
            _item_1.setAcKey(_tmpAcKey);
            final String _tmpAcWorkPlace;
            if (_cursor.isNull(2)) {
              _tmpAcWorkPlace = null;
            } else {
              _tmpAcWorkPlace = _cursor.getString(2);
            }
            _item_1.setAcWorkPlace(_tmpAcWorkPlace);
            final Integer _tmpAnFiscalDevice;
            if (_cursor.isNull(3)) {
              _tmpAnFiscalDevice = null;
            } else {
              _tmpAnFiscalDevice = _cursor.getInt(3);
            }
            _item_1.setAnFiscalDevice(_tmpAnFiscalDevice);
            final Integer _tmpAnFiscalNumber;
            if (_cursor.isNull(4)) {
              _tmpAnFiscalNumber = null;
            } else {
              _tmpAnFiscalNumber = _cursor.getInt(4);
            }
            _item_1.setAnFiscalNumber(_tmpAnFiscalNumber);
            final String _tmpAcZIK;
            if (_cursor.isNull(5)) {
              _tmpAcZIK = null;
            } else {
              _tmpAcZIK = _cursor.getString(5);
            }
            _item_1.setAcZIK(_tmpAcZIK);
            final String _tmpAcJIR;
            if (_cursor.isNull(6)) {
              _tmpAcJIR = null;
            } else {
              _tmpAcJIR = _cursor.getString(6);
            }
            _item_1.setAcJIR(_tmpAcJIR);
            final String _tmpAcDocType;
            if (_cursor.isNull(7)) {
              _tmpAcDocType = null;
            } else {
              _tmpAcDocType = _cursor.getString(7);
            }
            _item_1.setAcDocType(_tmpAcDocType);
            final String _tmpAcYearInv;
            if (_cursor.isNull(8)) {
              _tmpAcYearInv = null;
            } else {
              _tmpAcYearInv = _cursor.getString(8);
            }
            _item_1.setAcYearInv(_tmpAcYearInv);
            final String _tmpAcError;
            if (_cursor.isNull(9)) {
              _tmpAcError = null;
            } else {
              _tmpAcError = _cursor.getString(9);
            }
            _item_1.setAcError(_tmpAcError);
            final String _tmp;
            if (_cursor.isNull(10)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(10);
            }
            // A NULL adFiscalDate gives a null String to the converter.
            final LocalDateTime _tmpAdFiscalDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdFiscalDate(_tmpAdFiscalDate);
            final String _tmpAcFiscalDevice;
            if (_cursor.isNull(11)) {
              _tmpAcFiscalDevice = null;
            } else {
              _tmpAcFiscalDevice = _cursor.getString(11);
            }
            _item_1.setAcFiscalDevice(_tmpAcFiscalDevice);
            final String _tmpAcBarcode;
            if (_cursor.isNull(12)) {
              _tmpAcBarcode = null;
            } else {
              _tmpAcBarcode = _cursor.getString(12);
            }
            _item_1.setAcBarcode(_tmpAcBarcode);
            final Integer _tmpAnFiscVersion;
            if (_cursor.isNull(13)) {
              _tmpAnFiscVersion = null;
            } else {
              _tmpAnFiscVersion = _cursor.getInt(13);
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

  // Fills each list in _map with tVt_LnkTreatmentWelneTroMoveItem rows whose acLnkKey equals
  // the key.
  private void __fetchRelationshiptVtLnkTreatmentWelneTroMoveItemAssiDatalabVetDbRoomModelLinkTreatmentWelneTroMoveItemRoom(final ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>> _map) {
    // Matches link rows on acLnkKey against the header's acKey, not on the link table's own acKey
    // column.
    Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same split into chunks of at most 999 keys, each filling the shared lists through a
    // recursive call.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptVtLnkTreatmentWelneTroMoveItemAssiDatalabVetDbRoomModelLinkTreatmentWelneTroMoveItemRoom(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptVtLnkTreatmentWelneTroMoveItemAssiDatalabVetDbRoomModelLinkTreatmentWelneTroMoveItemRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six columns read by position 0 to 5. acLnkKey is position 4 and is also found by name below
    // for matching.
    _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`anSubNo`,`acLnkKey`,`anLnkNo` FROM `tVt_LnkTreatmentWelneTroMoveItem` WHERE `acLnkKey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are matched by the acLnkKey column. If that column were missing, the helper would
      // return with all lists left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acLnkKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only rows whose acLnkKey is among the requested header keys are added.
          final ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final LinkTreatmentWelneTroMoveItemRoom _item_1;
            _item_1 = new LinkTreatmentWelneTroMoveItemRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(0)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(0);
            }
            _item_1.setAnQId(_tmpAnQId);
            final String _tmpAcKey;
            if (_cursor.isNull(1)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(1);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // anNo is a primitive int, read without a null check.
            _tmpAnNo = _cursor.getInt(2);
            _item_1.setAnNo(_tmpAnNo);
            final Integer _tmpAnSubNo;
            if (_cursor.isNull(3)) {
              _tmpAnSubNo = null;
            } else {
              _tmpAnSubNo = _cursor.getInt(3);
            }
            _item_1.setAnSubNo(_tmpAnSubNo);
            final String _tmpAcLnkKey;
            if (_cursor.isNull(4)) {
              _tmpAcLnkKey = null;
            } else {
              _tmpAcLnkKey = _cursor.getString(4);
            }
            _item_1.setAcLnkKey(_tmpAcLnkKey);
            final int _tmpAnLnkNo;
            // anLnkNo is likewise a primitive int, read without a null check, unlike the nullable
            // anSubNo above.
            _tmpAnLnkNo = _cursor.getInt(5);
            _item_1.setAnLnkNo(_tmpAnLnkNo);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
