/*
 * Persists and reads invoice moves in a Room-backed SQLite database. Writes go through three
 * statements set up once in the constructor: a full-row INSERT OR REPLACE into tHE_Move and two
 * single-column UPDATEs that match rows by acKey. The three read methods share one pipeline. They
 * run the same header query, put the header's acKey into one map per child relation, and hand each
 * map to a private fetch helper that fills the map's lists. They then assemble a MoveWrapper from
 * the header row and those lists. The tHE_MoveItem helper repeats this pattern one level down for
 * serial numbers and sub-idents, and every helper splits an oversized key set into chunks, calling
 * itself once per chunk.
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
 * DAO over the tHE_Move table. Each write runs in its own transaction. Each read returns at most
 * one move, together with its items (each with serial numbers and sub-idents), cash rows,
 * obvimex rows and treatment-animal billing links. These children are loaded with batched IN
 * queries keyed by the move's acKey.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MoveDao_AppDatabase_Impl implements MoveDao {
  // Database handle supplied to the constructor. Every statement, cursor, transaction and the
  // invalidation tracker used by this class go through it, so the DAO opens no connection of its
  // own and shares the database's thread and transaction rules.
  private final RoomDatabase __db;

  // Built once per DAO instance and reused by insert. It owns both the INSERT OR REPLACE text and
  // the per-field binding of a MoveRoom. A column added to tHE_Move has to be added in three
  // places in step: the column list, the placeholder list and bind.
  private final EntityInsertionAdapter<MoveRoom> __insertionAdapterOfMoveRoom;

  // Reusable statement that sets the wasSentToPantheon column on the rows with a given acKey. Each
  // acquire must be paired with a release, which updateIsSentToPantheonByAcKey does in its finally
  // block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSentToPantheonByAcKey;

  // Reusable statement that rewrites acReceiver on the rows with a given acKey. Only
  // updateInvoiceReceiver uses it, with the same acquire/release pairing as the flag update.
  private final SharedSQLiteStatement __preparedStmtOfUpdateInvoiceReceiver;

  // One converter instance shared by the insert binding and by all read paths. It turns
  // LocalDateTime to and from String and BigDecimal to and from Long, so what is stored and what
  // comes back both depend on these method pairs staying inverse to each other.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Sets up the three write statements against the given database. Only the SQL text and the
  // binding code are defined here. A statement is compiled by Room when it is first acquired, so
  // building the DAO runs no SQL.
  public MoveDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoveRoom = new EntityInsertionAdapter<MoveRoom>(__db) {
      @Override
      public String createQuery() {
        // Thirty columns and thirty placeholders in matching order: column n of the list takes
        // bind index n. For example, acReceiver, sixth in the list, is filled by index 6, and
        // acDoc1, thirtieth, by index 30. OR REPLACE means that a new row colliding with an
        // existing one on a unique or primary key replaces it instead of raising a constraint
        // error.
        return "INSERT OR REPLACE INTO `tHE_Move` (`anQId`,`acKey`,`acTreatment`,`acDocType`,`adDate`,`acReceiver`,`acIssuer`,`acWayOfSale`,`acPayMethod`,`anValue`,`anVAT`,`anForPay`,`anDiscount`,`acCurrency`,`adDateVAT`,`acParityPost`,`acNote`,`acContactPrsn`,`anClerk`,`acFiskPrintNo`,`acDept`,`acFiscStatus`,`adDateTimePrint`,`wasSentToPantheon`,`acStorno`,`acStornoFrom`,`anRoundHead`,`anRoundItem`,`acClerkName`,`acDoc1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 30 placeholders from one MoveRoom. Android's bindString and bindLong take
      // non-null values, so each nullable getter is checked first and a null is sent through
      // bindNull. Dates and amounts are converted before that check, so a converter returning null
      // also writes NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, MoveRoom value) {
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
        final String _tmp;
        // adDate is stored as whatever string fromLocalDateTimeToString produces. The read paths
        // feed the same column back through fromStringToLocalDateTime, so a date survives a round
        // trip only as far as that converter pair does. adDateVAT and adDateTimePrint follow the
        // same path at indices 15 and 23.
        _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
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
        final Long _tmp_1;
        // The four amount fields anValue, anVAT, anForPay and anDiscount (indices 10 to 13) are
        // stored as INTEGER through toLong. The read side applies fromLong to the same columns, so
        // these fields keep exactly what that Long pair preserves.
        _tmp_1 = __roomDataTypeConverters.toLong(value.getAnValue());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __roomDataTypeConverters.toLong(value.getAnVAT());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __roomDataTypeConverters.toLong(value.getAnForPay());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = __roomDataTypeConverters.toLong(value.getAnDiscount());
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
        final String _tmp_5;
        _tmp_5 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateVAT());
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
        final String _tmp_6;
        _tmp_6 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateTimePrint());
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_6);
        }
        final int _tmp_7;
        // wasSentToPantheon is a primitive boolean, so index 24 is never NULL: true is written as
        // 1 and false as 0. The read paths decode it as an int that is nonzero for true.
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
        // anRoundHead and anRoundItem are stored as plain integers with no converter. A null
        // Integer becomes NULL and reads back as null through the isNull checks on the read side.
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
        // Index 30 is the last placeholder. The column list, the thirty question marks and these
        // bind indices have to stay the same length, or a placeholder is left unbound or the bind
        // index falls outside the statement.
        if (value.getAcDoc1() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAcDoc1());
        }
      }
    };
    // Placeholder 1 is the flag and placeholder 2 is the key, which is the order the update method
    // binds them.
    this.__preparedStmtOfUpdateIsSentToPantheonByAcKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row whose acKey equals the argument is updated, not just the first. A key that
        // matches nothing changes no row and raises no error.
        final String _query = "UPDATE tHE_Move SET wasSentToPantheon=?  WHERE acKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInvoiceReceiver = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the flag update: placeholder 1 is the new receiver, placeholder 2 the key,
        // and all rows with that key change together.
        final String _query = "UPDATE tHE_Move SET acReceiver = ? WHERE acKey = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one move header. Items, cash, obvimex and link rows are not written
  // by this method.
  @Override
  public void insert(final MoveRoom move) {
    // Room's check against running this blocking call inside a suspending transaction. It comes
    // before beginTransaction, so a wrong call is reported before anything is written.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is never reached, and the endTransaction in
    // the finally block rolls the row back instead of committing it.
    __db.beginTransaction();
    try {
      // Acquires the adapter's shared statement, binds the move through bind above, executes the
      // INSERT OR REPLACE and releases the statement again.
      __insertionAdapterOfMoveRoom.insert(move);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether the insert succeeded or threw, so the transaction begun above is never left
      // open on the connection.
      __db.endTransaction();
    }
  }

  // Sets the flag on every tHE_Move row with the given acKey. Both arguments are bound before the
  // transaction begins, only execution happens inside it, and the shared statement is released
  // after the transaction has ended.
  @Override
  public void updateIsSentToPantheonByAcKey(final String acKey, final boolean wasSentToPantheon) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the single compiled statement this field holds. It is released in the
    // finally block; if it were not, the field would treat the statement as still in use and later
    // calls would each compile a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSentToPantheonByAcKey.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false becomes 0, the same encoding insert writes and the read paths
    // decode by testing for nonzero.
    _tmp = wasSentToPantheon ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null acKey is bound as NULL. In SQL the test acKey=NULL is never true, so the update then
    // matches no row. For example, updateIsSentToPantheonByAcKey(null, true) executes but leaves
    // every flag as it was.
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded. A caller cannot tell from this method
      // whether any row had the key.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, on both the success and the exception path, so the next
      // call can reuse the compiled statement.
      __preparedStmtOfUpdateIsSentToPantheonByAcKey.release(_stmt);
    }
  }

  // Rewrites acReceiver on all rows with the given acKey. The parameters are receiver first and
  // key second, matching placeholders 1 and 2. Because both are Strings, arguments swapped at a
  // call site would compile and update the rows of a different key.
  @Override
  public void updateInvoiceReceiver(final String receiver, final String acKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInvoiceReceiver.acquire();
    int _argIndex = 1;
    // A null receiver is bound as NULL, so the matching rows get their acReceiver cleared; a null
    // does not skip the update.
    if (receiver == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, receiver);
    }
    _argIndex = 2;
    // As in the flag update, a null acKey matches no row, so nothing changes.
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    // Same transaction pattern as insert: an execute that throws leaves the change rolled back,
    // and the statement is still released in the finally block.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInvoiceReceiver.release(_stmt);
    }
  }

  // Observable form of the move read. All query and assembly work sits in the Callable below,
  // which the LiveData runs, so getMove itself reads no table and returns at once. The value is
  // recomputed whenever a table named in createLiveData changes.
  @Override
  public LiveData<MoveWrapper> getMove() {
    // With LIMIT 1 and no ORDER BY, SQL does not define which row comes back when tHE_Move holds
    // several. Each read path in this DAO therefore builds at most one MoveWrapper, from whichever
    // row SQLite returns.
    final String _sql = "SELECT * FROM tHE_Move LIMIT 1";
    // No bind arguments. This one acquired statement is reused on every recompute of the LiveData
    // and is released only by the finalize override below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The list names the header table and all six child tables that the fetch helpers read, so a
    // change to any of them, such as a new cash row, re-runs call() and emits a fresh wrapper. A
    // table read by a new relation has to be added here as well, or changes to it would not reach
    // observers. The false argument means call() does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_MoveItemSerialNo","tHE_MoveItemSubIdent","tHE_MoveItem","tHE_MoveCash","tHE_MoveFiscalisation","tVt_LnkTreatmentWelneTroMoveItem","tHE_Move"}, false, new Callable<MoveWrapper>() {
      @Override
      public MoveWrapper call() throws Exception {
        // Runs the header query. The cursor is closed in the finally block at the end even if
        // assembly throws halfway.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column positions are looked up by name on each run. getColumnIndexOrThrow throws if a
          // mapped column is missing from SELECT *, so a schema that lost a column fails here
          // rather than reading a wrong index.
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
          // One map per child relation, each keyed by the header's acKey and holding the list its
          // helper will fill. The maps are filled with empty lists before the helpers run and read
          // again afterwards, so one list object passes from helper to wrapper without copying.
          final ArrayMap<String, ArrayList<MoveItemWrapper>> _collectionMoveItems = new ArrayMap<String, ArrayList<MoveItemWrapper>>();
          final ArrayMap<String, ArrayList<MoveCashRoom>> _collectionMoveCashItems = new ArrayMap<String, ArrayList<MoveCashRoom>>();
          final ArrayMap<String, ArrayList<MoveObvimex>> _collectionMoveObvimex = new ArrayMap<String, ArrayList<MoveObvimex>>();
          final ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>> _collectionLnkWelneTroMoveItems = new ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>>();
          // First pass over the header cursor, collecting keys only. Because of LIMIT 1 the loop
          // runs at most once, so each map ends with zero or one entry.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            // A null acKey adds no entry. The helpers then see an empty key set and return without
            // a query, and the wrapper later gets new empty lists.
            if (_tmpKey != null) {
              if (!_collectionMoveItems.containsKey(_tmpKey)) {
                _collectionMoveItems.put(_tmpKey, new ArrayList<MoveItemWrapper>());
              }
            }
            // The acKey column is read again for each of the four maps, so all four end up with
            // identical key sets.
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
            }
            if (_tmpKey_1 != null) {
              if (!_collectionMoveCashItems.containsKey(_tmpKey_1)) {
                _collectionMoveCashItems.put(_tmpKey_1, new ArrayList<MoveCashRoom>());
              }
            }
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
            }
            if (_tmpKey_2 != null) {
              if (!_collectionMoveObvimex.containsKey(_tmpKey_2)) {
                _collectionMoveObvimex.put(_tmpKey_2, new ArrayList<MoveObvimex>());
              }
            }
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
            }
            if (_tmpKey_3 != null) {
              if (!_collectionLnkWelneTroMoveItems.containsKey(_tmpKey_3)) {
                _collectionLnkWelneTroMoveItems.put(_tmpKey_3, new ArrayList<LinkTreatmentWelneTroMoveItemRoom>());
              }
            }
          }
          // Rewinds to before the first row once the key pass is done; the moveToFirst below
          // positions the cursor again on its own.
          _cursor.moveToPosition(-1);
          // Each helper queries its own child table and appends matching rows to the lists already
          // in its map. The header query and these child queries are separate statements, and this
          // callable opens no transaction around them. For example, key "A" with two item rows
          // leaves _collectionMoveItems as {"A": [item1, item2]}.
          __fetchRelationshiptHEMoveItemAssiDatalabVetDbRoomModelInvoiceWrapperMoveItemWrapper(_collectionMoveItems);
          __fetchRelationshiptHEMoveCashAssiDatalabVetDbRoomModelInvoiceMoveCashRoom(_collectionMoveCashItems);
          __fetchRelationshiptHEMoveFiscalisationAssiDatalabVetDbRoomModelInvoiceMoveObvimex(_collectionMoveObvimex);
          __fetchRelationshiptVtLnkTreatmentWelneTroMoveItemAssiDatalabVetDbRoomModelLinkTreatmentWelneTroMoveItemRoom(_collectionLnkWelneTroMoveItems);
          // The wrapper is assembled from the first row only; the child lists were filled by the
          // helper calls just above.
          final MoveWrapper _result;
          // moveToFirst fails only when the query returned no row, that is, when tHE_Move is
          // empty; the LiveData then holds null.
          if(_cursor.moveToFirst()) {
            final MoveRoom _tmpMove;
            // The move is left null only if all 30 columns are NULL; one non-null column makes a
            // MoveRoom. An all-NULL row still gives a non-null MoveWrapper, with a null move and
            // four empty lists, because its null acKey put no entry in any map.
            if ((_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcTreatment) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcReceiver) && _cursor.isNull(_cursorIndexOfAcIssuer) && _cursor.isNull(_cursorIndexOfAcWayOfSale) && _cursor.isNull(_cursorIndexOfAcPayMethod) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnVAT) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcCurrency) && _cursor.isNull(_cursorIndexOfAdDateVAT) && _cursor.isNull(_cursorIndexOfAcParityPost) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAcContactPrsn) && _cursor.isNull(_cursorIndexOfAnClerk) && _cursor.isNull(_cursorIndexOfAcFiskPrintNo) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAcFiscStatus) && _cursor.isNull(_cursorIndexOfAdDateTimePrint) && _cursor.isNull(_cursorIndexOfWasSentToPantheon) && _cursor.isNull(_cursorIndexOfAcStorno) && _cursor.isNull(_cursorIndexOfAcStornoFrom) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcClerkName) && _cursor.isNull(_cursorIndexOfAcDoc1))) {
              _tmpMove = null;
            } else {
              // Each column is copied through its setter, mirroring the insert binding: a NULL
              // column becomes a null field for every property except the primitive
              // wasSentToPantheon.
              _tmpMove = new MoveRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _tmpMove.setAnQId(_tmpAnQId);
              final String _tmpAcKey_1;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey_1 = null;
              } else {
                _tmpAcKey_1 = _cursor.getString(_cursorIndexOfAcKey);
              }
              _tmpMove.setAcKey(_tmpAcKey_1);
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
              final LocalDateTime _tmpAdDate;
              // The stored string goes back through fromStringToLocalDateTime. A NULL column hands
              // null to the converter, and the converter's result for null is what the move
              // receives.
              _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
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
              final BigDecimal _tmpAnValue;
              // The INTEGER column is turned back into a BigDecimal through fromLong, the
              // counterpart of the toLong used by insert. A NULL column hands null to the
              // converter.
              _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_1);
              _tmpMove.setAnValue(_tmpAnValue);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAnVAT)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfAnVAT);
              }
              final BigDecimal _tmpAnVAT;
              _tmpAnVAT = __roomDataTypeConverters.fromLong(_tmp_2);
              _tmpMove.setAnVAT(_tmpAnVAT);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              final BigDecimal _tmpAnForPay;
              _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_3);
              _tmpMove.setAnForPay(_tmpAnForPay);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfAnDiscount);
              }
              final BigDecimal _tmpAnDiscount;
              _tmpAnDiscount = __roomDataTypeConverters.fromLong(_tmp_4);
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
              final LocalDateTime _tmpAdDateVAT;
              _tmpAdDateVAT = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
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
              final LocalDateTime _tmpAdDateTimePrint;
              _tmpAdDateTimePrint = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
              _tmpMove.setAdDateTimePrint(_tmpAdDateTimePrint);
              final boolean _tmpWasSentToPantheon;
              final int _tmp_7;
              // No isNull check here. Android's SQLite cursor returns 0 from getInt for a NULL
              // value, so a missing flag reads as false.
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
                // The rounding fields are plain Integers with no converter; NULL stays null.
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
            // The header's acKey is read once more to pull out the list the items helper filled.
            // The same key created that map entry, so whenever acKey is non-null the lookup finds
            // the filled list.
            final ArrayList<MoveItemWrapper> _tmpMoveItemsCollection;
            final String _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _cursor.getString(_cursorIndexOfAcKey);
            }
            if (_tmpKey_4 != null) {
              _tmpMoveItemsCollection = _collectionMoveItems.get(_tmpKey_4);
            } else {
              _tmpMoveItemsCollection = null;
            }
            final ArrayList<MoveItemWrapper> _tmpMoveItemsCollection_1;
            // Fallback for a null acKey, which has no map entry. The wrapper then gets a new empty
            // list rather than null, so callers can iterate moveItems without a null check.
            if(_tmpMoveItemsCollection != null) {
              _tmpMoveItemsCollection_1 = _tmpMoveItemsCollection;
            } else {
              _tmpMoveItemsCollection_1 = new ArrayList<MoveItemWrapper>();
            }
            // Cash rows, fiscalisation rows and link rows are looked up the same way below, each
            // from its own map under the same key.
            final ArrayList<MoveCashRoom> _tmpMoveCashItemsCollection;
            final String _tmpKey_5;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpKey_5 = null;
            } else {
              _tmpKey_5 = _cursor.getString(_cursorIndexOfAcKey);
            }
            if (_tmpKey_5 != null) {
              _tmpMoveCashItemsCollection = _collectionMoveCashItems.get(_tmpKey_5);
            } else {
              _tmpMoveCashItemsCollection = null;
            }
            final ArrayList<MoveCashRoom> _tmpMoveCashItemsCollection_1;
            if(_tmpMoveCashItemsCollection != null) {
              _tmpMoveCashItemsCollection_1 = _tmpMoveCashItemsCollection;
            } else {
              _tmpMoveCashItemsCollection_1 = new ArrayList<MoveCashRoom>();
            }
            final ArrayList<MoveObvimex> _tmpMoveObvimexCollection;
            final String _tmpKey_6;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpKey_6 = null;
            } else {
              _tmpKey_6 = _cursor.getString(_cursorIndexOfAcKey);
            }
            if (_tmpKey_6 != null) {
              _tmpMoveObvimexCollection = _collectionMoveObvimex.get(_tmpKey_6);
            } else {
              _tmpMoveObvimexCollection = null;
            }
            final ArrayList<MoveObvimex> _tmpMoveObvimexCollection_1;
            if(_tmpMoveObvimexCollection != null) {
              _tmpMoveObvimexCollection_1 = _tmpMoveObvimexCollection;
            } else {
              _tmpMoveObvimexCollection_1 = new ArrayList<MoveObvimex>();
            }
            final ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpLnkWelneTroMoveItemsCollection;
            final String _tmpKey_7;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpKey_7 = null;
            } else {
              _tmpKey_7 = _cursor.getString(_cursorIndexOfAcKey);
            }
            if (_tmpKey_7 != null) {
              _tmpLnkWelneTroMoveItemsCollection = _collectionLnkWelneTroMoveItems.get(_tmpKey_7);
            } else {
              _tmpLnkWelneTroMoveItemsCollection = null;
            }
            final ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpLnkWelneTroMoveItemsCollection_1;
            if(_tmpLnkWelneTroMoveItemsCollection != null) {
              _tmpLnkWelneTroMoveItemsCollection_1 = _tmpLnkWelneTroMoveItemsCollection;
            } else {
              _tmpLnkWelneTroMoveItemsCollection_1 = new ArrayList<LinkTreatmentWelneTroMoveItemRoom>();
            }
            // The header and the four lists are attached through setters. The lists are the same
            // objects the helpers appended to, not copies.
            _result = new MoveWrapper();
            _result.setMove(_tmpMove);
            _result.setMoveItems(_tmpMoveItemsCollection_1);
            _result.setMoveCashItems(_tmpMoveCashItemsCollection_1);
            _result.setMoveObvimex(_tmpMoveObvimexCollection_1);
            _result.setLnkWelneTroMoveItems(_tmpLnkWelneTroMoveItemsCollection_1);
          } else {
            // Null only for an empty table. A row that is present always yields a wrapper, even
            // when every column in it is NULL.
            _result = null;
          }
          return _result;
        } finally {
          // Closes this run's cursor. The query statement stays acquired because the LiveData may
          // call call() again.
          _cursor.close();
        }
      }

      // Returns the kept query statement to Room's pool once the Callable is garbage-collected.
      // The statement is held across every recompute, not released after one run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the same move on the calling thread. It runs the query, key pass, relation
  // fetches and assembly directly and returns null for an empty table, or a wrapper otherwise.
  @Override
  public MoveWrapper getMoveWithoutLiveData() {
    final String _sql = "SELECT * FROM tHE_Move LIMIT 1";
    // Acquired per call and released in this method's own finally block, unlike the LiveData path,
    // which keeps the statement alive.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the query, so a call from inside a suspending transaction is refused before
    // any cursor opens.
    __db.assertNotSuspendingTransaction();
    // The header query, as in getMove; every later step reads from this cursor.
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
      // Four maps keyed by acKey, built as in getMove: one entry per distinct non-null acKey, each
      // an empty list for a helper to fill.
      final ArrayMap<String, ArrayList<MoveItemWrapper>> _collectionMoveItems = new ArrayMap<String, ArrayList<MoveItemWrapper>>();
      final ArrayMap<String, ArrayList<MoveCashRoom>> _collectionMoveCashItems = new ArrayMap<String, ArrayList<MoveCashRoom>>();
      final ArrayMap<String, ArrayList<MoveObvimex>> _collectionMoveObvimex = new ArrayMap<String, ArrayList<MoveObvimex>>();
      final ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>> _collectionLnkWelneTroMoveItems = new ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>>();
      // Key pass, at most one iteration because of LIMIT 1.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        // Rows with a null acKey are left out of every map.
        if (_tmpKey != null) {
          if (!_collectionMoveItems.containsKey(_tmpKey)) {
            _collectionMoveItems.put(_tmpKey, new ArrayList<MoveItemWrapper>());
          }
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionMoveCashItems.containsKey(_tmpKey_1)) {
            _collectionMoveCashItems.put(_tmpKey_1, new ArrayList<MoveCashRoom>());
          }
        }
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionMoveObvimex.containsKey(_tmpKey_2)) {
            _collectionMoveObvimex.put(_tmpKey_2, new ArrayList<MoveObvimex>());
          }
        }
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
        }
        if (_tmpKey_3 != null) {
          if (!_collectionLnkWelneTroMoveItems.containsKey(_tmpKey_3)) {
            _collectionLnkWelneTroMoveItems.put(_tmpKey_3, new ArrayList<LinkTreatmentWelneTroMoveItemRoom>());
          }
        }
      }
      // Cursor rewound after the key pass.
      _cursor.moveToPosition(-1);
      // Child tables are queried in the order items, cash, fiscalisation, links. Each helper
      // returns without a query if its map is empty, which happens when the table is empty or the
      // header's acKey is null.
      __fetchRelationshiptHEMoveItemAssiDatalabVetDbRoomModelInvoiceWrapperMoveItemWrapper(_collectionMoveItems);
      __fetchRelationshiptHEMoveCashAssiDatalabVetDbRoomModelInvoiceMoveCashRoom(_collectionMoveCashItems);
      __fetchRelationshiptHEMoveFiscalisationAssiDatalabVetDbRoomModelInvoiceMoveObvimex(_collectionMoveObvimex);
      __fetchRelationshiptVtLnkTreatmentWelneTroMoveItemAssiDatalabVetDbRoomModelLinkTreatmentWelneTroMoveItemRoom(_collectionLnkWelneTroMoveItems);
      final MoveWrapper _result;
      // No row gives a null result.
      if(_cursor.moveToFirst()) {
        final MoveRoom _tmpMove;
        // Same all-columns-NULL test as getMove: a row with at least one value becomes a MoveRoom.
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
          final String _tmpAcKey_1;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey_1 = null;
          } else {
            _tmpAcKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpMove.setAcKey(_tmpAcKey_1);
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
          final LocalDateTime _tmpAdDate;
          _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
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
          final BigDecimal _tmpAnValue;
          _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpMove.setAnValue(_tmpAnValue);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnVAT)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnVAT);
          }
          final BigDecimal _tmpAnVAT;
          _tmpAnVAT = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpMove.setAnVAT(_tmpAnVAT);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay;
          _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpMove.setAnForPay(_tmpAnForPay);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnDiscount);
          }
          final BigDecimal _tmpAnDiscount;
          _tmpAnDiscount = __roomDataTypeConverters.fromLong(_tmp_4);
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
          final LocalDateTime _tmpAdDateVAT;
          _tmpAdDateVAT = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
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
          final LocalDateTime _tmpAdDateTimePrint;
          _tmpAdDateTimePrint = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
          _tmpMove.setAdDateTimePrint(_tmpAdDateTimePrint);
          final boolean _tmpWasSentToPantheon;
          final int _tmp_7;
          // Read as an int compared with 0, so a NULL reads as false.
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
        // The header's acKey picks each filled list out of its map. For a null key the lookup is
        // skipped and a new empty list takes its place.
        final ArrayList<MoveItemWrapper> _tmpMoveItemsCollection;
        final String _tmpKey_4;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(_cursorIndexOfAcKey);
        }
        if (_tmpKey_4 != null) {
          _tmpMoveItemsCollection = _collectionMoveItems.get(_tmpKey_4);
        } else {
          _tmpMoveItemsCollection = null;
        }
        final ArrayList<MoveItemWrapper> _tmpMoveItemsCollection_1;
        if(_tmpMoveItemsCollection != null) {
          _tmpMoveItemsCollection_1 = _tmpMoveItemsCollection;
        } else {
          _tmpMoveItemsCollection_1 = new ArrayList<MoveItemWrapper>();
        }
        final ArrayList<MoveCashRoom> _tmpMoveCashItemsCollection;
        final String _tmpKey_5;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _cursor.getString(_cursorIndexOfAcKey);
        }
        if (_tmpKey_5 != null) {
          _tmpMoveCashItemsCollection = _collectionMoveCashItems.get(_tmpKey_5);
        } else {
          _tmpMoveCashItemsCollection = null;
        }
        final ArrayList<MoveCashRoom> _tmpMoveCashItemsCollection_1;
        if(_tmpMoveCashItemsCollection != null) {
          _tmpMoveCashItemsCollection_1 = _tmpMoveCashItemsCollection;
        } else {
          _tmpMoveCashItemsCollection_1 = new ArrayList<MoveCashRoom>();
        }
        final ArrayList<MoveObvimex> _tmpMoveObvimexCollection;
        final String _tmpKey_6;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_6 = null;
        } else {
          _tmpKey_6 = _cursor.getString(_cursorIndexOfAcKey);
        }
        if (_tmpKey_6 != null) {
          _tmpMoveObvimexCollection = _collectionMoveObvimex.get(_tmpKey_6);
        } else {
          _tmpMoveObvimexCollection = null;
        }
        final ArrayList<MoveObvimex> _tmpMoveObvimexCollection_1;
        if(_tmpMoveObvimexCollection != null) {
          _tmpMoveObvimexCollection_1 = _tmpMoveObvimexCollection;
        } else {
          _tmpMoveObvimexCollection_1 = new ArrayList<MoveObvimex>();
        }
        final ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpLnkWelneTroMoveItemsCollection;
        final String _tmpKey_7;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_7 = null;
        } else {
          _tmpKey_7 = _cursor.getString(_cursorIndexOfAcKey);
        }
        if (_tmpKey_7 != null) {
          _tmpLnkWelneTroMoveItemsCollection = _collectionLnkWelneTroMoveItems.get(_tmpKey_7);
        } else {
          _tmpLnkWelneTroMoveItemsCollection = null;
        }
        final ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpLnkWelneTroMoveItemsCollection_1;
        if(_tmpLnkWelneTroMoveItemsCollection != null) {
          _tmpLnkWelneTroMoveItemsCollection_1 = _tmpLnkWelneTroMoveItemsCollection;
        } else {
          _tmpLnkWelneTroMoveItemsCollection_1 = new ArrayList<LinkTreatmentWelneTroMoveItemRoom>();
        }
        // The move may be null for an all-NULL row, but none of the four lists ever is.
        _result = new MoveWrapper();
        _result.setMove(_tmpMove);
        _result.setMoveItems(_tmpMoveItemsCollection_1);
        _result.setMoveCashItems(_tmpMoveCashItemsCollection_1);
        _result.setMoveObvimex(_tmpMoveObvimexCollection_1);
        _result.setLnkWelneTroMoveItems(_tmpLnkWelneTroMoveItemsCollection_1);
      } else {
        _result = null;
      }
      // Null here means tHE_Move had no row.
      return _result;
    } finally {
      // The cursor is closed and the statement released whether assembly returned or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query, key pass, relation fetches and assembly as getMoveWithoutLiveData and,
  // like it, returns null when tHE_Move is empty; the two return equal results for the same table
  // contents.
  @Override
  public MoveWrapper getMoveWithoutLiveDataNullable() {
    final String _sql = "SELECT * FROM tHE_Move LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refuses a call from inside a suspending transaction before querying.
    __db.assertNotSuspendingTransaction();
    // The single-row header query shared by all three read paths.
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
      // Relation maps, one per child type, keyed by the header's acKey.
      final ArrayMap<String, ArrayList<MoveItemWrapper>> _collectionMoveItems = new ArrayMap<String, ArrayList<MoveItemWrapper>>();
      final ArrayMap<String, ArrayList<MoveCashRoom>> _collectionMoveCashItems = new ArrayMap<String, ArrayList<MoveCashRoom>>();
      final ArrayMap<String, ArrayList<MoveObvimex>> _collectionMoveObvimex = new ArrayMap<String, ArrayList<MoveObvimex>>();
      final ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>> _collectionLnkWelneTroMoveItems = new ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>>();
      // Key pass over at most one row; a null acKey adds no entry.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        if (_tmpKey != null) {
          if (!_collectionMoveItems.containsKey(_tmpKey)) {
            _collectionMoveItems.put(_tmpKey, new ArrayList<MoveItemWrapper>());
          }
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionMoveCashItems.containsKey(_tmpKey_1)) {
            _collectionMoveCashItems.put(_tmpKey_1, new ArrayList<MoveCashRoom>());
          }
        }
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionMoveObvimex.containsKey(_tmpKey_2)) {
            _collectionMoveObvimex.put(_tmpKey_2, new ArrayList<MoveObvimex>());
          }
        }
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
        }
        if (_tmpKey_3 != null) {
          if (!_collectionLnkWelneTroMoveItems.containsKey(_tmpKey_3)) {
            _collectionLnkWelneTroMoveItems.put(_tmpKey_3, new ArrayList<LinkTreatmentWelneTroMoveItemRoom>());
          }
        }
      }
      // Cursor rewound after the key pass.
      _cursor.moveToPosition(-1);
      // The four relation fetches, each a no-op for an empty map.
      __fetchRelationshiptHEMoveItemAssiDatalabVetDbRoomModelInvoiceWrapperMoveItemWrapper(_collectionMoveItems);
      __fetchRelationshiptHEMoveCashAssiDatalabVetDbRoomModelInvoiceMoveCashRoom(_collectionMoveCashItems);
      __fetchRelationshiptHEMoveFiscalisationAssiDatalabVetDbRoomModelInvoiceMoveObvimex(_collectionMoveObvimex);
      __fetchRelationshiptVtLnkTreatmentWelneTroMoveItemAssiDatalabVetDbRoomModelLinkTreatmentWelneTroMoveItemRoom(_collectionLnkWelneTroMoveItems);
      final MoveWrapper _result;
      if(_cursor.moveToFirst()) {
        final MoveRoom _tmpMove;
        // An all-NULL row leaves the move null but still produces a wrapper.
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
          final String _tmpAcKey_1;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey_1 = null;
          } else {
            _tmpAcKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpMove.setAcKey(_tmpAcKey_1);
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
          final LocalDateTime _tmpAdDate;
          _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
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
          final BigDecimal _tmpAnValue;
          _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpMove.setAnValue(_tmpAnValue);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnVAT)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnVAT);
          }
          final BigDecimal _tmpAnVAT;
          _tmpAnVAT = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpMove.setAnVAT(_tmpAnVAT);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay;
          _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpMove.setAnForPay(_tmpAnForPay);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnDiscount);
          }
          final BigDecimal _tmpAnDiscount;
          _tmpAnDiscount = __roomDataTypeConverters.fromLong(_tmp_4);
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
          final LocalDateTime _tmpAdDateVAT;
          _tmpAdDateVAT = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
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
          final LocalDateTime _tmpAdDateTimePrint;
          _tmpAdDateTimePrint = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
          _tmpMove.setAdDateTimePrint(_tmpAdDateTimePrint);
          final boolean _tmpWasSentToPantheon;
          final int _tmp_7;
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
        // Each list comes from its map by the header's acKey, or is a new empty list when the key
        // is null.
        final ArrayList<MoveItemWrapper> _tmpMoveItemsCollection;
        final String _tmpKey_4;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(_cursorIndexOfAcKey);
        }
        if (_tmpKey_4 != null) {
          _tmpMoveItemsCollection = _collectionMoveItems.get(_tmpKey_4);
        } else {
          _tmpMoveItemsCollection = null;
        }
        final ArrayList<MoveItemWrapper> _tmpMoveItemsCollection_1;
        if(_tmpMoveItemsCollection != null) {
          _tmpMoveItemsCollection_1 = _tmpMoveItemsCollection;
        } else {
          _tmpMoveItemsCollection_1 = new ArrayList<MoveItemWrapper>();
        }
        final ArrayList<MoveCashRoom> _tmpMoveCashItemsCollection;
        final String _tmpKey_5;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _cursor.getString(_cursorIndexOfAcKey);
        }
        if (_tmpKey_5 != null) {
          _tmpMoveCashItemsCollection = _collectionMoveCashItems.get(_tmpKey_5);
        } else {
          _tmpMoveCashItemsCollection = null;
        }
        final ArrayList<MoveCashRoom> _tmpMoveCashItemsCollection_1;
        if(_tmpMoveCashItemsCollection != null) {
          _tmpMoveCashItemsCollection_1 = _tmpMoveCashItemsCollection;
        } else {
          _tmpMoveCashItemsCollection_1 = new ArrayList<MoveCashRoom>();
        }
        final ArrayList<MoveObvimex> _tmpMoveObvimexCollection;
        final String _tmpKey_6;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_6 = null;
        } else {
          _tmpKey_6 = _cursor.getString(_cursorIndexOfAcKey);
        }
        if (_tmpKey_6 != null) {
          _tmpMoveObvimexCollection = _collectionMoveObvimex.get(_tmpKey_6);
        } else {
          _tmpMoveObvimexCollection = null;
        }
        final ArrayList<MoveObvimex> _tmpMoveObvimexCollection_1;
        if(_tmpMoveObvimexCollection != null) {
          _tmpMoveObvimexCollection_1 = _tmpMoveObvimexCollection;
        } else {
          _tmpMoveObvimexCollection_1 = new ArrayList<MoveObvimex>();
        }
        final ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpLnkWelneTroMoveItemsCollection;
        final String _tmpKey_7;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_7 = null;
        } else {
          _tmpKey_7 = _cursor.getString(_cursorIndexOfAcKey);
        }
        if (_tmpKey_7 != null) {
          _tmpLnkWelneTroMoveItemsCollection = _collectionLnkWelneTroMoveItems.get(_tmpKey_7);
        } else {
          _tmpLnkWelneTroMoveItemsCollection = null;
        }
        final ArrayList<LinkTreatmentWelneTroMoveItemRoom> _tmpLnkWelneTroMoveItemsCollection_1;
        if(_tmpLnkWelneTroMoveItemsCollection != null) {
          _tmpLnkWelneTroMoveItemsCollection_1 = _tmpLnkWelneTroMoveItemsCollection;
        } else {
          _tmpLnkWelneTroMoveItemsCollection_1 = new ArrayList<LinkTreatmentWelneTroMoveItemRoom>();
        }
        // The wrapper holds the helpers' own list objects.
        _result = new MoveWrapper();
        _result.setMove(_tmpMove);
        _result.setMoveItems(_tmpMoveItemsCollection_1);
        _result.setMoveCashItems(_tmpMoveCashItemsCollection_1);
        _result.setMoveObvimex(_tmpMoveObvimexCollection_1);
        _result.setLnkWelneTroMoveItems(_tmpLnkWelneTroMoveItemsCollection_1);
      } else {
        _result = null;
      }
      // Null only when no row was found.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list. The only converter this DAO uses, RoomDataTypeConverters, is created by
  // its own field initializer, so no converter instance has to be listed for the database to
  // supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the tHE_MoveItemSerialNo rows whose acKey equals the list's key.
  // It is called from the move-item helper with keys taken from item rows, which all carry their
  // move's acKey, so the serial numbers are grouped per move rather than per item.
  private void __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(
      final ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query, so an empty IN () list is never built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Room defines MAX_BIND_PARAMETER_CNT as 999, SQLite's default limit on bound parameters.
    // Above that count the map is copied into chunks of at most 999 keys, and each chunk goes
    // through this method again. For example, 2,000 keys run as chunks of 999, 999 and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk maps hold the caller's own list objects, so rows appended during the chunk
        // calls land in _map's lists; the chunk maps themselves are then discarded.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial chunk. When the key count is an exact multiple of 999, _tmpIndex
      // is 0 here and no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(_tmpInnerMap);
      }
      // Every key was handled by the chunk calls, so the single-query path below must not run for
      // this map as well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly so that the fixed cursor indices below match them by
    // position.
    _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`acType`,`acSerialNo`,`acIdent`,`acPackage`,`anQty`,`anPackQty`,`adDateDue`,`anStockPrice`,`anPack` FROM `tHE_MoveItemSerialNo` WHERE `acKey` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key: three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound one per placeholder in key-set order; the order has no effect on an IN match.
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
      // Finds the key column by name. A result of -1 means the cursor has no acKey column, and the
      // helper returns leaving every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices follow the SELECT list order, from anQId at 0 to anPack at 11.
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
      while(_cursor.moveToNext()) {
        // A row with a NULL acKey cannot belong to any list and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key is not in this call's map are dropped. During chunking each call sees
        // only the keys of its own chunk.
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
          // anNo is a primitive int read without an isNull check, so a NULL reads as 0.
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
          final BigDecimal _tmpAnQty;
          // The quantities and the stock price come back through fromLong, and the due date
          // through fromStringToLocalDateTime, with NULL handed to the converter as null.
          _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnPackQty)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnPackQty);
          }
          final BigDecimal _tmpAnPackQty;
          _tmpAnPackQty = __roomDataTypeConverters.fromLong(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfAdDateDue);
          }
          final LocalDateTime _tmpAdDateDue;
          _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnStockPrice);
          }
          final BigDecimal _tmpAnStockPrice;
          _tmpAnStockPrice = __roomDataTypeConverters.fromLong(_tmp_3);
          final Integer _tmpAnPack;
          if (_cursor.isNull(_cursorIndexOfAnPack)) {
            _tmpAnPack = null;
          } else {
            _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
          }
          // The constructor receives its arguments in SELECT order, so a change to either the
          // constructor or the column list needs the other changed to match.
          _item_1 = new MoveItemSerialNoRoom(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcType,_tmpAcSerialNo,_tmpAcIdent,_tmpAcPackage,_tmpAnQty,_tmpAnPackQty,_tmpAdDateDue,_tmpAnStockPrice,_tmpAnPack);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the tHE_MoveItemSubIdent rows whose anPack equals the list's long
  // key. The keys are item anPack values, not move keys, so the filter is on anPack alone, and
  // every sub-ident row with a matching anPack is added.
  private void __fetchRelationshiptHEMoveItemSubIdentAssiDatalabVetDbRoomModelInvoiceMoveItemSubIdent(
      final LongSparseArray<ArrayList<MoveItemSubIdent>> _map) {
    // An empty array means no item had an anPack, and no query runs.
    if (_map.isEmpty()) {
      return;
    }
    // Chunked in the same way as the string-keyed helpers, walking the sparse array with keyAt and
    // valueAt.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<ArrayList<MoveItemSubIdent>> _tmpInnerMap = new LongSparseArray<ArrayList<MoveItemSubIdent>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptHEMoveItemSubIdentAssiDatalabVetDbRoomModelInvoiceMoveItemSubIdent(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MoveItemSubIdent>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptHEMoveItemSubIdentAssiDatalabVetDbRoomModelInvoiceMoveItemSubIdent(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`acIdent`,`anPack`,`anQty` FROM `tHE_MoveItemSubIdent` WHERE `anPack` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound as longs in the sparse array's index order, which is ascending key order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // anPack is both the filter column and the grouping column here.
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
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        // The stored anPack, read as a long, selects the list. An item anPack of 5, collected as
        // 5L on the item side, meets a stored 5 here at key 5L.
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
            // anPack is also kept on the sub-ident itself, as a nullable Integer.
            _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfAnQty)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfAnQty);
          }
          final BigDecimal _tmpAnQty;
          _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
          // Built through the constructor in SELECT order and appended to the list for its anPack.
          _item_1 = new MoveItemSubIdent(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcIdent,_tmpAnPack,_tmpAnQty);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with one MoveItemWrapper per tHE_MoveItem row whose acKey equals the
  // list's key. Unlike the other helpers it reads its cursor twice. The first pass collects child
  // keys. The second pass runs after the serial-number and sub-ident helpers have filled those
  // keys and builds wrappers that already hold their child lists.
  private void __fetchRelationshiptHEMoveItemAssiDatalabVetDbRoomModelInvoiceWrapperMoveItemWrapper(
      final ArrayMap<String, ArrayList<MoveItemWrapper>> _map) {
    try {
      final Set<String> __mapKeySet = _map.keySet();
      if (__mapKeySet.isEmpty()) {
        return;
      }
      // Same chunking as the other helpers; each chunk call also runs its own nested serial-number
      // and sub-ident fetches.
      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
        // check if the size is too big, if so divide;
        ArrayMap<String, ArrayList<MoveItemWrapper>> _tmpInnerMap = new ArrayMap<String, ArrayList<MoveItemWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        int _tmpIndex = 0;
        int _mapIndex = 0;
        final int _limit = _map.size();
        while (_mapIndex < _limit) {
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            __fetchRelationshiptHEMoveItemAssiDatalabVetDbRoomModelInvoiceWrapperMoveItemWrapper(_tmpInnerMap);
            _tmpInnerMap = new ArrayMap<String, ArrayList<MoveItemWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            _tmpIndex = 0;
          }
        }
        if (_tmpIndex > 0) {
          __fetchRelationshiptHEMoveItemAssiDatalabVetDbRoomModelInvoiceWrapperMoveItemWrapper(_tmpInnerMap);
        }
        return;
      }
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Twenty-seven columns in a fixed order that the constant indices below depend on.
      _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`anLnkNo`,`acLnkKey`,`acIdent`,`acName`,`anQty`,`acUM`,`acVATCode`,`anVAT`,`anStockPrice`,`anPrice`,`anRebate`,`anVatBase`,`anVatAmount`,`anForPay`,`anValue`,`anRebateValue`,`anPriceExlVAT`,`isDisabledForEdit`,`sentToPantheon`,`insuranceItem`,`qtyRequired`,`anOldQty`,`isPackage`,`anPack` FROM `tHE_MoveItem` WHERE `acKey` IN (");
      final int _inputSize = __mapKeySet.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
      // Passes true as the maybeCopy flag of DBUtil.query. This cursor is walked twice, and two
      // nested queries run between the two passes.
      final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
      try {
        // A missing acKey column returns before any nested fetch, leaving every list empty.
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
        final int _cursorIndexOfDisabledForEdit = 20;
        final int _cursorIndexOfSentToPantheon = 21;
        final int _cursorIndexOfInsuranceItem = 22;
        final int _cursorIndexOfQtyRequired = 23;
        final int _cursorIndexOfAnOldQty = 24;
        final int _cursorIndexOfPackage = 25;
        final int _cursorIndexOfAnPack = 26;
        // Serial numbers are grouped by the item's acKey in a string map, and sub-idents by the
        // item's anPack in a long-keyed sparse array.
        final ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _collectionMoveItemSerialNoList = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>();
        final LongSparseArray<ArrayList<MoveItemSubIdent>> _collectionMoveItemSubIdentList = new LongSparseArray<ArrayList<MoveItemSubIdent>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          // Each item row came back because its acKey is a key in _map, so this map's keys are a
          // subset of _map's keys, and all items of one move land on the same entry.
          if (_tmpKey != null) {
            if (!_collectionMoveItemSerialNoList.containsKey(_tmpKey)) {
              _collectionMoveItemSerialNoList.put(_tmpKey, new ArrayList<MoveItemSerialNoRoom>());
            }
          }
          // An item with a NULL anPack gets no sub-ident entry; the inner isNull test repeats the
          // outer one and is always false here.
          if (!_cursor.isNull(_cursorIndexOfAnPack)) {
            final Long _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnPack);
            }
            if (_tmpKey_1 != null) {
              if (!_collectionMoveItemSubIdentList.containsKey(_tmpKey_1)) {
                // LongSparseArray.append is cheapest when keys arrive in increasing order and
                // otherwise behaves like put. The containsKey guard keeps a single list per
                // distinct anPack.
                _collectionMoveItemSubIdentList.append(_tmpKey_1, new ArrayList<MoveItemSubIdent>());
              }
            }
          }
        }
        // This rewind is required: the loop below walks the same cursor again with moveToNext,
        // starting from before the first row.
        _cursor.moveToPosition(-1);
        // Both nested fetches must finish before the second pass, because that pass hands their
        // filled lists straight to each wrapper.
        __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(_collectionMoveItemSerialNoList);
        __fetchRelationshiptHEMoveItemSubIdentAssiDatalabVetDbRoomModelInvoiceMoveItemSubIdent(_collectionMoveItemSubIdentList);
        // Second pass: builds one wrapper per item row.
        while(_cursor.moveToNext()) {
          // A row with a NULL acKey matched no key, so this skip only guards the lookup below.
          if (_cursor.isNull(_itemKeyIndex)) {
            continue;
          }
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_itemKeyIndex);
          final ArrayList<MoveItemWrapper> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final MoveItemWrapper _item_1;
            final MoveItemRoom _tmpMoveItem;
            // If all 27 columns are NULL, the wrapper gets a null MoveItemRoom but is still added
            // to the list.
            if ((_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnLnkNo) && _cursor.isNull(_cursorIndexOfAcLnkKey) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAcUM) && _cursor.isNull(_cursorIndexOfAcVATCode) && _cursor.isNull(_cursorIndexOfAnVAT) && _cursor.isNull(_cursorIndexOfAnStockPrice) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVatAmount) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebateValue) && _cursor.isNull(_cursorIndexOfAnPriceExlVAT) && _cursor.isNull(_cursorIndexOfDisabledForEdit) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfInsuranceItem) && _cursor.isNull(_cursorIndexOfQtyRequired) && _cursor.isNull(_cursorIndexOfAnOldQty) && _cursor.isNull(_cursorIndexOfPackage) && _cursor.isNull(_cursorIndexOfAnPack))) {
              _tmpMoveItem = null;
            } else {
              _tmpMoveItem = new MoveItemRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _tmpMoveItem.setAnQId(_tmpAnQId);
              final String _tmpAcKey_1;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey_1 = null;
              } else {
                _tmpAcKey_1 = _cursor.getString(_cursorIndexOfAcKey);
              }
              _tmpMoveItem.setAcKey(_tmpAcKey_1);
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
              final BigDecimal _tmpAnQty;
              // Quantity and every price or amount column below go back through fromLong, the same
              // Long to BigDecimal path as the header amounts.
              _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
              _tmpMoveItem.setAnQty(_tmpAnQty);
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
              final BigDecimal _tmpAnVAT;
              _tmpAnVAT = __roomDataTypeConverters.fromLong(_tmp_1);
              _tmpMoveItem.setAnVAT(_tmpAnVAT);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfAnStockPrice);
              }
              final BigDecimal _tmpAnStockPrice;
              _tmpAnStockPrice = __roomDataTypeConverters.fromLong(_tmp_2);
              _tmpMoveItem.setAnStockPrice(_tmpAnStockPrice);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAnPrice);
              }
              final BigDecimal _tmpAnPrice;
              _tmpAnPrice = __roomDataTypeConverters.fromLong(_tmp_3);
              _tmpMoveItem.setAnPrice(_tmpAnPrice);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfAnRebate);
              }
              final BigDecimal _tmpAnRebate;
              _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_4);
              _tmpMoveItem.setAnRebate(_tmpAnRebate);
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfAnVatBase);
              }
              final BigDecimal _tmpAnVatBase;
              _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_5);
              _tmpMoveItem.setAnVatBase(_tmpAnVatBase);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfAnVatAmount);
              }
              final BigDecimal _tmpAnVatAmount;
              _tmpAnVatAmount = __roomDataTypeConverters.fromLong(_tmp_6);
              _tmpMoveItem.setAnVatAmount(_tmpAnVatAmount);
              final Long _tmp_7;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              final BigDecimal _tmpAnForPay;
              _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_7);
              _tmpMoveItem.setAnForPay(_tmpAnForPay);
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfAnValue);
              }
              final BigDecimal _tmpAnValue;
              _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_8);
              _tmpMoveItem.setAnValue(_tmpAnValue);
              final Long _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getLong(_cursorIndexOfAnRebateValue);
              }
              final BigDecimal _tmpAnRebateValue;
              _tmpAnRebateValue = __roomDataTypeConverters.fromLong(_tmp_9);
              _tmpMoveItem.setAnRebateValue(_tmpAnRebateValue);
              final Long _tmp_10;
              if (_cursor.isNull(_cursorIndexOfAnPriceExlVAT)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getLong(_cursorIndexOfAnPriceExlVAT);
              }
              final BigDecimal _tmpAnPriceExlVAT;
              _tmpAnPriceExlVAT = __roomDataTypeConverters.fromLong(_tmp_10);
              _tmpMoveItem.setAnPriceExlVAT(_tmpAnPriceExlVAT);
              final boolean _tmpIsDisabledForEdit;
              final int _tmp_11;
              // isDisabledForEdit, sentToPantheon and isPackage are each read with getInt compared
              // against 0 and no null check, so a NULL reads as false.
              _tmp_11 = _cursor.getInt(_cursorIndexOfDisabledForEdit);
              _tmpIsDisabledForEdit = _tmp_11 != 0;
              _tmpMoveItem.setDisabledForEdit(_tmpIsDisabledForEdit);
              final boolean _tmpSentToPantheon;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfSentToPantheon);
              _tmpSentToPantheon = _tmp_12 != 0;
              _tmpMoveItem.setSentToPantheon(_tmpSentToPantheon);
              final String _tmpInsuranceItem;
              if (_cursor.isNull(_cursorIndexOfInsuranceItem)) {
                // insuranceItem is read as text and stays null when NULL.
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
              final BigDecimal _tmpQtyRequired;
              _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmp_13);
              _tmpMoveItem.setQtyRequired(_tmpQtyRequired);
              final Long _tmp_14;
              if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getLong(_cursorIndexOfAnOldQty);
              }
              final BigDecimal _tmpAnOldQty;
              _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_14);
              _tmpMoveItem.setAnOldQty(_tmpAnOldQty);
              final boolean _tmpIsPackage;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfPackage);
              _tmpIsPackage = _tmp_15 != 0;
              _tmpMoveItem.setPackage(_tmpIsPackage);
              final Integer _tmpAnPack;
              if (_cursor.isNull(_cursorIndexOfAnPack)) {
                _tmpAnPack = null;
              } else {
                _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
              }
              _tmpMoveItem.setAnPack(_tmpAnPack);
            }
            final ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoListCollection;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
            }
            if (_tmpKey_3 != null) {
              // Serial numbers are looked up by the item's acKey, so every item of one move
              // receives the same list instance. For example, with items 1 and 2 under key "A",
              // both wrappers point at the list for "A", and adding to it through one wrapper
              // shows in the other.
              _tmpMoveItemSerialNoListCollection = _collectionMoveItemSerialNoList.get(_tmpKey_3);
            } else {
              _tmpMoveItemSerialNoListCollection = null;
            }
            final ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoListCollection_1;
            if(_tmpMoveItemSerialNoListCollection != null) {
              _tmpMoveItemSerialNoListCollection_1 = _tmpMoveItemSerialNoListCollection;
            } else {
              _tmpMoveItemSerialNoListCollection_1 = new ArrayList<MoveItemSerialNoRoom>();
            }
            final ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentListCollection;
            final Long _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfAnPack);
            }
            // Sub-idents are looked up by anPack. Items sharing anPack 7 share the list for 7, and
            // an item with a NULL anPack gets a new empty list.
            if (_tmpKey_4 != null) {
              _tmpMoveItemSubIdentListCollection = _collectionMoveItemSubIdentList.get(_tmpKey_4);
            } else {
              _tmpMoveItemSubIdentListCollection = null;
            }
            final ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentListCollection_1;
            if(_tmpMoveItemSubIdentListCollection != null) {
              _tmpMoveItemSubIdentListCollection_1 = _tmpMoveItemSubIdentListCollection;
            } else {
              _tmpMoveItemSubIdentListCollection_1 = new ArrayList<MoveItemSubIdent>();
            }
            // Each wrapper is appended to its move's list in cursor order, which is the order the
            // IN query returned.
            _item_1 = new MoveItemWrapper();
            _item_1.setMoveItem(_tmpMoveItem);
            _item_1.setMoveItemSerialNoList(_tmpMoveItemSerialNoListCollection_1);
            _item_1.setMoveItemSubIdentList(_tmpMoveItemSubIdentListCollection_1);
            _tmpRelation.add(_item_1);
          }
        }
      } finally {
        _cursor.close();
      }
    } finally {
    }
  }

  // Fills each list in _map with the tHE_MoveCash rows whose acKey equals the list's key, using
  // the same empty check, chunking and single IN query as the serial-number helper.
  private void __fetchRelationshiptHEMoveCashAssiDatalabVetDbRoomModelInvoiceMoveCashRoom(
      final ArrayMap<String, ArrayList<MoveCashRoom>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<MoveCashRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<MoveCashRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptHEMoveCashAssiDatalabVetDbRoomModelInvoiceMoveCashRoom(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MoveCashRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptHEMoveCashAssiDatalabVetDbRoomModelInvoiceMoveCashRoom(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Ten columns, matched by position to the fixed indices below.
    _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`acPayMethod`,`anAmount`,`acCurrency`,`acName`,`anDiscount`,`anRebate`,`acFiscalGroup` FROM `tHE_MoveCash` WHERE `acKey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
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
      // A missing acKey column returns with all lists untouched.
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
      while(_cursor.moveToNext()) {
        // Rows with a NULL acKey are skipped before the map lookup.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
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
          // anAmount goes back through fromLong into a BigDecimal.
          _tmpAnAmount = __roomDataTypeConverters.fromLong(_tmp);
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
          // anDiscount and anRebate are read directly as Double with no converter, unlike
          // anAmount; NULL stays null.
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
          // Built through the constructor with arguments in SELECT order.
          _item_1 = new MoveCashRoom(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcPayMethod,_tmpAnAmount,_tmpAcCurrency,_tmpAcName,_tmpAnDiscount,_tmpAnRebate,_tmpAcFiscalGroup);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with rows of tHE_MoveFiscalisation whose acKey equals the list's key,
  // mapping each row to a MoveObvimex. Empty check, chunking and the IN query follow the other
  // string-keyed helpers.
  private void __fetchRelationshiptHEMoveFiscalisationAssiDatalabVetDbRoomModelInvoiceMoveObvimex(
      final ArrayMap<String, ArrayList<MoveObvimex>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<MoveObvimex>> _tmpInnerMap = new ArrayMap<String, ArrayList<MoveObvimex>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptHEMoveFiscalisationAssiDatalabVetDbRoomModelInvoiceMoveObvimex(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MoveObvimex>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptHEMoveFiscalisationAssiDatalabVetDbRoomModelInvoiceMoveObvimex(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fourteen columns, matched by position to the indices below.
    _stringBuilder.append("SELECT `anQId`,`acKey`,`acWorkPlace`,`anFiscalDevice`,`anFiscalNumber`,`acZIK`,`acJIR`,`acDocType`,`acYearInv`,`acError`,`adFiscalDate`,`acFiscalDevice`,`acBarcode`,`anFiscVersion` FROM `tHE_MoveFiscalisation` WHERE `acKey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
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
      // A missing acKey column returns without filling any list.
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
      final int _cursorIndexOfAnFiscVersion = 13;
      while(_cursor.moveToNext()) {
        // Rows with a NULL acKey belong to no list and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<MoveObvimex> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MoveObvimex _item_1;
          // MoveObvimex is built empty and filled through setters, unlike serial and cash rows,
          // which go through constructors.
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
          final LocalDateTime _tmpAdFiscalDate;
          // adFiscalDate goes through the same string-to-date converter as the header dates.
          _tmpAdFiscalDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _item_1.setAdFiscalDate(_tmpAdFiscalDate);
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
          final Integer _tmpAnFiscVersion;
          if (_cursor.isNull(_cursorIndexOfAnFiscVersion)) {
            _tmpAnFiscVersion = null;
          } else {
            _tmpAnFiscVersion = _cursor.getInt(_cursorIndexOfAnFiscVersion);
          }
          _item_1.setAnFiscVersion(_tmpAnFiscVersion);
          // Appended in cursor order to the move's list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the tVt_LnkTreatmentWelneTroMoveItem rows whose acLnkKey
  // equals the list's key.
  private void __fetchRelationshiptVtLnkTreatmentWelneTroMoveItemAssiDatalabVetDbRoomModelLinkTreatmentWelneTroMoveItemRoom(
      final ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>> _map) {
    // An empty key set, as for an empty table or a null header acKey, returns without a query.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunked into groups of at most 999 keys like the other helpers, reusing the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVtLnkTreatmentWelneTroMoveItemAssiDatalabVetDbRoomModelLinkTreatmentWelneTroMoveItemRoom(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptVtLnkTreatmentWelneTroMoveItemAssiDatalabVetDbRoomModelLinkTreatmentWelneTroMoveItemRoom(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The filter column is acLnkKey, not acKey. The keys passed in are move acKeys, so a link row
    // is attached when its acLnkKey holds a move's key, and its own acKey is copied into the
    // object unchanged.
    _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`anSubNo`,`acLnkKey`,`anLnkNo` FROM `tVt_LnkTreatmentWelneTroMoveItem` WHERE `acLnkKey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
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
      // -1 for a missing acLnkKey column returns without filling any list.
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
      while(_cursor.moveToNext()) {
        // A link row whose acLnkKey is NULL is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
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
          // anNo and anLnkNo are primitive ints read without an isNull check, so a NULL reads as
          // 0; anSubNo stays a nullable Integer.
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
          // Appended to the list for its acLnkKey, in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
