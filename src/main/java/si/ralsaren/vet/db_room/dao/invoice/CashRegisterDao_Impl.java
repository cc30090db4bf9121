/*
 * Stores and reads cash register records in SQLite through Room. insert writes one
 * CashRegisterRoom with INSERT OR REPLACE inside a transaction, and getLatestAnQId reads the
 * highest anQId. The two LiveData queries select tHE_CashReg rows, by acKey or by acSubject, in
 * two passes. The first pass collects the distinct acKey values. Items from tHE_CashRegItem and
 * links from tHE_LinkCashRegInvoice are then loaded in bulk IN queries, and the second pass
 * assembles one CashRegisterItemWraper per row. A single RoomDataTypeConverters instance turns
 * LocalDateTime values into text and back for every read and write, and turns the stored anForPay
 * long into a BigDecimal.
 */
package si.ralsaren.vet.db_room.dao.invoice;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
import si.ralsaren.vet.db_room.model.invoice.CashRegItemRoom;
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper;
import si.ralsaren.vet.db_room.model.invoice.CashRegisterRoom;
import si.ralsaren.vet.db_room.model.invoice.LinkCashRegInvoiceRoom;

@SuppressWarnings("unchecked")
public final class CashRegisterDao_Impl implements CashRegisterDao {
  /**
   * Database that every query, transaction and the insertion adapter run against; set once by the
   * constructor.
   */
  private final RoomDatabase __db;

  /**
   * Wraps the INSERT OR REPLACE statement for tHE_CashReg and binds one CashRegisterRoom onto its
   * ten placeholders; insert is its only user here.
   */
  private final EntityInsertionAdapter<CashRegisterRoom> __insertionAdapterOfCashRegisterRoom;

  /**
   * One converter instance shared by the bind code and all readers, for the LocalDateTime text
   * columns and the anForPay long.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  public CashRegisterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is created once per DAO and reuses its compiled statement for each insert.
    this.__insertionAdapterOfCashRegisterRoom = new EntityInsertionAdapter<CashRegisterRoom>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the same order as bind indexes 1 to 10 below, so adding a column
        // means changing both. OR REPLACE makes an insert that collides with an existing row on a
        // unique or primary key replace that row instead of failing.
        return "INSERT OR REPLACE INTO `tHE_CashReg` (`anQId`,`acKey`,`acDocType`,`acSubject`,`anValue`,`adDate`,`acNote`,`acSignature`,`acDoc1`,`adTimeIns`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashRegisterRoom value) {
        // Each nullable property is bound as NULL when absent, because the typed bind calls do not
        // accept null.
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
        if (value.getAcDocType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcDocType());
        }
        if (value.getAcSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcSubject());
        }
        if (value.getAnValue() == null) {
          stmt.bindNull(5);
        } else {
          // anValue is bound as a double, so it is stored as a floating-point number and read back
          // with getDouble.
          stmt.bindDouble(5, value.getAnValue());
        }
        final String _tmp;
        // adDate is stored as the converter's text form; when the converter returns null, column 6
        // gets NULL.
        _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcNote());
        }
        if (value.getAcSignature() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcSignature());
        }
        if (value.getAcDoc1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcDoc1());
        }
        final String _tmp_1;
        // adTimeIns gets the same text conversion as adDate and is bound at the last index, 10.
        _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdTimeIns());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
      }
    };
  }

  @Override
  public void insert(final CashRegisterRoom offlineRequestRoom) {
    // Room's check that this blocking call is not running inside a suspending transaction; it runs
    // before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the single insert. If the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCashRegisterRoom.insert(offlineRequestRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer getLatestAnQId() {
    // MAX over an empty table still returns one row holding NULL, so an empty table yields null
    // rather than 0. With anQId values 3 and 7, the result is 7.
    final String _sql = "SELECT MAX (anQId) as anQId FROM tHE_CashReg";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The row is read only once, so no cursor copy is requested, and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The else branch covers a cursor with no rows. Both the NULL value and the missing row end
      // as null.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData list with one wrapper per tHE_CashReg row whose acKey equals key, each
   * carrying its items and invoice links. A null key binds NULL, and because acKey = NULL never
   * matches in SQL, that gives an empty list.
   */
  @Override
  public LiveData<List<CashRegisterItemWraper>> getAllByAcKey(final String key) {
    final String _sql = "SELECT * FROM tHE_CashReg WHERE acKey = ? ORDER BY acKey DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The LiveData reruns call() whenever any of the three listed tables changes, so edits to
    // items or links also refresh the list. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_CashRegItem","tHE_LinkCashRegInvoice","tHE_CashReg"}, false, new Callable<List<CashRegisterItemWraper>>() {
      @Override
      public List<CashRegisterItemWraper> call() throws Exception {
        // The true flag lets DBUtil copy the result into memory; the rows are walked twice, once
        // to collect keys and once to build objects.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
          final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
          final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
          final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
          final int _cursorIndexOfAcDoc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acDoc1");
          final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
          // Both maps are keyed by register acKey. The item lists are later matched by
          // tHE_CashRegItem.acKey and the link lists by tHE_LinkCashRegInvoice.acLnkKey.
          final ArrayMap<String, ArrayList<CashRegItemRoom>> _collectionCashRegItems = new ArrayMap<String, ArrayList<CashRegItemRoom>>();
          final ArrayMap<String, ArrayList<LinkCashRegInvoiceRoom>> _collectionLinkCashRegInvoices = new ArrayMap<String, ArrayList<LinkCashRegInvoiceRoom>>();
          // The first pass only records each distinct non-null acKey with an empty list. A null
          // acKey adds no key, and a repeated acKey keeps the list made on its first row.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList<CashRegItemRoom> _tmpCashRegItemsCollection = _collectionCashRegItems.get(_tmpKey);
              if (_tmpCashRegItemsCollection == null) {
                _tmpCashRegItemsCollection = new ArrayList<CashRegItemRoom>();
                _collectionCashRegItems.put(_tmpKey, _tmpCashRegItemsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList<LinkCashRegInvoiceRoom> _tmpLinkCashRegInvoicesCollection = _collectionLinkCashRegInvoices.get(_tmpKey_1);
              if (_tmpLinkCashRegInvoicesCollection == null) {
                _tmpLinkCashRegInvoicesCollection = new ArrayList<LinkCashRegInvoiceRoom>();
                _collectionLinkCashRegInvoices.put(_tmpKey_1, _tmpLinkCashRegInvoicesCollection);
              }
            }
          }
          // Rewinds to before the first row so the second loop starts at row 0; without it,
          // moveToNext would return false at once and the result would be empty.
          _cursor.moveToPosition(-1);
          // Fills the empty lists in place, querying each table in chunks of at most 999 keys; the
          // maps are read again in the loop below.
          __fetchRelationshiptHECashRegItemAssiDatalabVetDbRoomModelInvoiceCashRegItemRoom(_collectionCashRegItems);
          __fetchRelationshiptHELinkCashRegInvoiceAssiDatalabVetDbRoomModelInvoiceLinkCashRegInvoiceRoom(_collectionLinkCashRegInvoices);
          // Sized to the row count, since each row yields exactly one wrapper.
          final List<CashRegisterItemWraper> _result = new ArrayList<CashRegisterItemWraper>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashRegisterRoom _tmpCashRegister;
            // Only a row with all ten columns NULL leaves the register null; the wrapper is still
            // added, with empty lists.
            if (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAcDoc1) && _cursor.isNull(_cursorIndexOfAdTimeIns)) {
              _tmpCashRegister = null;
            } else {
              _tmpCashRegister = new CashRegisterRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _tmpCashRegister.setAnQId(_tmpAnQId);
              final String _tmpAcKey;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
              }
              _tmpCashRegister.setAcKey(_tmpAcKey);
              final String _tmpAcDocType;
              if (_cursor.isNull(_cursorIndexOfAcDocType)) {
                _tmpAcDocType = null;
              } else {
                _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
              }
              _tmpCashRegister.setAcDocType(_tmpAcDocType);
              final String _tmpAcSubject;
              if (_cursor.isNull(_cursorIndexOfAcSubject)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
              }
              _tmpCashRegister.setAcSubject(_tmpAcSubject);
              final Double _tmpAnValue;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _tmpAnValue = null;
              } else {
                _tmpAnValue = _cursor.getDouble(_cursorIndexOfAnValue);
              }
              _tmpCashRegister.setAnValue(_tmpAnValue);
              final LocalDateTime _tmpAdDate;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAdDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAdDate);
              }
              // The converter receives null for a NULL column, and its result is stored as
              // returned.
              _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
              _tmpCashRegister.setAdDate(_tmpAdDate);
              final String _tmpAcNote;
              if (_cursor.isNull(_cursorIndexOfAcNote)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
              }
              _tmpCashRegister.setAcNote(_tmpAcNote);
              final String _tmpAcSignature;
              if (_cursor.isNull(_cursorIndexOfAcSignature)) {
                _tmpAcSignature = null;
              } else {
                _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
              }
              _tmpCashRegister.setAcSignature(_tmpAcSignature);
              final String _tmpAcDoc1;
              if (_cursor.isNull(_cursorIndexOfAcDoc1)) {
                _tmpAcDoc1 = null;
              } else {
                _tmpAcDoc1 = _cursor.getString(_cursorIndexOfAcDoc1);
              }
              _tmpCashRegister.setAcDoc1(_tmpAcDoc1);
              final LocalDateTime _tmpAdTimeIns;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAdTimeIns);
              }
              _tmpAdTimeIns = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
              _tmpCashRegister.setAdTimeIns(_tmpAdTimeIns);
            }
            // Looks up the list filled by the fetch. Rows sharing an acKey are handed the same
            // ArrayList instance, and a row with a null acKey gets a new empty list.
            ArrayList<CashRegItemRoom> _tmpCashRegItemsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpCashRegItemsCollection_1 = _collectionCashRegItems.get(_tmpKey_2);
            }
            if (_tmpCashRegItemsCollection_1 == null) {
              _tmpCashRegItemsCollection_1 = new ArrayList<CashRegItemRoom>();
            }
            // Links are looked up by the same acKey. A key with no matching link rows maps to the
            // empty list created in the first pass.
            ArrayList<LinkCashRegInvoiceRoom> _tmpLinkCashRegInvoicesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpLinkCashRegInvoicesCollection_1 = _collectionLinkCashRegInvoices.get(_tmpKey_3);
            }
            if (_tmpLinkCashRegInvoicesCollection_1 == null) {
              _tmpLinkCashRegInvoicesCollection_1 = new ArrayList<LinkCashRegInvoiceRoom>();
            }
            // Pairs the register, which may be null, with its two lists, neither of which is null.
            final CashRegisterItemWraper _item = new CashRegisterItemWraper();
            _item.setCashRegister(_tmpCashRegister);
            _item.setCashRegItems(_tmpCashRegItemsCollection_1);
            _item.setLinkCashRegInvoices(_tmpLinkCashRegInvoicesCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is not released here because the LiveData may run call() again with the
          // same bound statement.
          _cursor.close();
        }
      }

      // Returns the pooled statement once this callable is garbage-collected, because every rerun
      // needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same two-pass assembly as getAllByAcKey, but it selects the rows whose acSubject equals
   * subject and orders them by acKey descending. A null subject binds NULL and gives an empty
   * list.
   */
  @Override
  public LiveData<List<CashRegisterItemWraper>> getAllWithoutInvoice(final String subject) {
    final String _sql = "SELECT * FROM tHE_CashReg WHERE acSubject = ? ORDER BY acKey DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // Observes the same three tables, so changes to items or links of any subject trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_CashRegItem","tHE_LinkCashRegInvoice","tHE_CashReg"}, false, new Callable<List<CashRegisterItemWraper>>() {
      @Override
      public List<CashRegisterItemWraper> call() throws Exception {
        // Copying is allowed because the cursor is walked twice, as in getAllByAcKey.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
          final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
          final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
          final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
          final int _cursorIndexOfAcDoc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acDoc1");
          final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
          final ArrayMap<String, ArrayList<CashRegItemRoom>> _collectionCashRegItems = new ArrayMap<String, ArrayList<CashRegItemRoom>>();
          final ArrayMap<String, ArrayList<LinkCashRegInvoiceRoom>> _collectionLinkCashRegInvoices = new ArrayMap<String, ArrayList<LinkCashRegInvoiceRoom>>();
          // Collect pass: each distinct non-null acKey becomes a key in both maps.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList<CashRegItemRoom> _tmpCashRegItemsCollection = _collectionCashRegItems.get(_tmpKey);
              if (_tmpCashRegItemsCollection == null) {
                _tmpCashRegItemsCollection = new ArrayList<CashRegItemRoom>();
                _collectionCashRegItems.put(_tmpKey, _tmpCashRegItemsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList<LinkCashRegInvoiceRoom> _tmpLinkCashRegInvoicesCollection = _collectionLinkCashRegInvoices.get(_tmpKey_1);
              if (_tmpLinkCashRegInvoicesCollection == null) {
                _tmpLinkCashRegInvoicesCollection = new ArrayList<LinkCashRegInvoiceRoom>();
                _collectionLinkCashRegInvoices.put(_tmpKey_1, _tmpLinkCashRegInvoicesCollection);
              }
            }
          }
          // Rewind is required before the build pass reads the rows again.
          _cursor.moveToPosition(-1);
          // The relation lists must be filled before any wrapper is built, since wrappers take the
          // lists straight from the maps.
          __fetchRelationshiptHECashRegItemAssiDatalabVetDbRoomModelInvoiceCashRegItemRoom(_collectionCashRegItems);
          __fetchRelationshiptHELinkCashRegInvoiceAssiDatalabVetDbRoomModelInvoiceLinkCashRegInvoiceRoom(_collectionLinkCashRegInvoices);
          final List<CashRegisterItemWraper> _result = new ArrayList<CashRegisterItemWraper>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashRegisterRoom _tmpCashRegister;
            // An all-NULL row gives a null register but still a wrapper.
            if (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAcDoc1) && _cursor.isNull(_cursorIndexOfAdTimeIns)) {
              _tmpCashRegister = null;
            } else {
              _tmpCashRegister = new CashRegisterRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _tmpCashRegister.setAnQId(_tmpAnQId);
              final String _tmpAcKey;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
              }
              _tmpCashRegister.setAcKey(_tmpAcKey);
              final String _tmpAcDocType;
              if (_cursor.isNull(_cursorIndexOfAcDocType)) {
                _tmpAcDocType = null;
              } else {
                _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
              }
              _tmpCashRegister.setAcDocType(_tmpAcDocType);
              final String _tmpAcSubject;
              if (_cursor.isNull(_cursorIndexOfAcSubject)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
              }
              _tmpCashRegister.setAcSubject(_tmpAcSubject);
              final Double _tmpAnValue;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _tmpAnValue = null;
              } else {
                _tmpAnValue = _cursor.getDouble(_cursorIndexOfAnValue);
              }
              _tmpCashRegister.setAnValue(_tmpAnValue);
              final LocalDateTime _tmpAdDate;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAdDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAdDate);
              }
              _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
              _tmpCashRegister.setAdDate(_tmpAdDate);
              final String _tmpAcNote;
              if (_cursor.isNull(_cursorIndexOfAcNote)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
              }
              _tmpCashRegister.setAcNote(_tmpAcNote);
              final String _tmpAcSignature;
              if (_cursor.isNull(_cursorIndexOfAcSignature)) {
                _tmpAcSignature = null;
              } else {
                _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
              }
              _tmpCashRegister.setAcSignature(_tmpAcSignature);
              final String _tmpAcDoc1;
              if (_cursor.isNull(_cursorIndexOfAcDoc1)) {
                _tmpAcDoc1 = null;
              } else {
                _tmpAcDoc1 = _cursor.getString(_cursorIndexOfAcDoc1);
              }
              _tmpCashRegister.setAcDoc1(_tmpAcDoc1);
              final LocalDateTime _tmpAdTimeIns;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAdTimeIns);
              }
              _tmpAdTimeIns = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
              _tmpCashRegister.setAdTimeIns(_tmpAdTimeIns);
            }
            // A missing or null acKey falls back to an empty list, so wrappers never hold null
            // lists.
            ArrayList<CashRegItemRoom> _tmpCashRegItemsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpCashRegItemsCollection_1 = _collectionCashRegItems.get(_tmpKey_2);
            }
            if (_tmpCashRegItemsCollection_1 == null) {
              _tmpCashRegItemsCollection_1 = new ArrayList<CashRegItemRoom>();
            }
            ArrayList<LinkCashRegInvoiceRoom> _tmpLinkCashRegInvoicesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpLinkCashRegInvoicesCollection_1 = _collectionLinkCashRegInvoices.get(_tmpKey_3);
            }
            if (_tmpLinkCashRegInvoicesCollection_1 == null) {
              _tmpLinkCashRegInvoicesCollection_1 = new ArrayList<LinkCashRegInvoiceRoom>();
            }
            final CashRegisterItemWraper _item = new CashRegisterItemWraper();
            _item.setCashRegister(_tmpCashRegister);
            _item.setCashRegItems(_tmpCashRegItemsCollection_1);
            _item.setLinkCashRegInvoices(_tmpLinkCashRegInvoicesCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays bound for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no converter instance has to be supplied from outside; the one used
   * here is created in the field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * Fills each list in _map with the tHE_CashRegItem rows whose acKey equals that list's key. Key
   * sets over 999 are split into chunks handled by recursive calls, keeping each IN list within
   * SQLite's 999-parameter limit. For 2500 keys, that means calls with 999, 999 and 502 keys.
   */
  private void __fetchRelationshiptHECashRegItemAssiDatalabVetDbRoomModelInvoiceCashRegItemRoom(
      final ArrayMap<String, ArrayList<CashRegItemRoom>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means nothing to load, and it avoids building an empty IN ().
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Chunk maps hold the same list objects as _map, so rows loaded for a chunk land in the
      // caller's lists.
      ArrayMap<String, ArrayList<CashRegItemRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<CashRegItemRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // At 999 entries the chunk is loaded and a new map is started. Since a chunk never exceeds
        // 999 keys, the recursive call takes the direct query path.
        if (_tmpIndex == 999) {
          __fetchRelationshiptHECashRegItemAssiDatalabVetDbRoomModelInvoiceCashRegItemRoom(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CashRegItemRoom>>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the keys left after the last full chunk, such as the final 502 of 2500.
      if (_tmpIndex > 0) {
        __fetchRelationshiptHECashRegItemAssiDatalabVetDbRoomModelInvoiceCashRegItemRoom(_tmpInnerMap);
      }
      // Returns here because the chunk calls have done all the work; falling through would build
      // one IN list with every key.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `anQId`,`acName`,`acKey`,`acPayMethod`,`anNo`,`anAmount`,`acLnkKey`,`acNote` FROM `tHE_CashRegItem` WHERE `acKey` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one ? per key; for 3 keys the SQL ends with IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count because the IN list holds the only placeholders.
    final int _argCount = 0 +_inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order from index 1, matching the placeholders one to one.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Rows are read in a single pass, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Position of acKey, used to route each row to its list. -1 means the column is absent, and
      // nothing is loaded.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose key has no list in _map are skipped.
          ArrayList<CashRegItemRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CashRegItemRoom _item_1;
            _item_1 = new CashRegItemRoom();
            final Integer _tmpAnQId;
            // The fixed positions 0 to 7 follow the SELECT column order above, so changing that
            // list means changing these indexes.
            if (_cursor.isNull(0)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(0);
            }
            _item_1.setAnQId(_tmpAnQId);
            final String _tmpAcName;
            if (_cursor.isNull(1)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(1);
            }
            _item_1.setAcName(_tmpAcName);
            final String _tmpAcKey;
            if (_cursor.isNull(2)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(2);
            }
            _item_1.setAcKey(_tmpAcKey);
            final String _tmpAcPayMethod;
            if (_cursor.isNull(3)) {
              _tmpAcPayMethod = null;
            } else {
              _tmpAcPayMethod = _cursor.getString(3);
            }
            _item_1.setAcPayMethod(_tmpAcPayMethod);
            final Integer _tmpAnNo;
            if (_cursor.isNull(4)) {
              _tmpAnNo = null;
            } else {
              _tmpAnNo = _cursor.getInt(4);
            }
            _item_1.setAnNo(_tmpAnNo);
            final Double _tmpAnAmount;
            if (_cursor.isNull(5)) {
              _tmpAnAmount = null;
            } else {
              _tmpAnAmount = _cursor.getDouble(5);
            }
            _item_1.setAnAmount(_tmpAnAmount);
            final String _tmpAcLnkKey;
            if (_cursor.isNull(6)) {
              _tmpAcLnkKey = null;
            } else {
              _tmpAcLnkKey = _cursor.getString(6);
            }
            _item_1.setAcLnkKey(_tmpAcLnkKey);
            final String _tmpAcNote;
            if (_cursor.isNull(7)) {
              _tmpAcNote = null;
            } else {
              _tmpAcNote = _cursor.getString(7);
            }
            _item_1.setAcNote(_tmpAcNote);
            // Appends to the caller's list. Rows are not deduplicated, so each matching row adds
            // one item.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same chunking and in-place filling as the item loader, but it reads tHE_LinkCashRegInvoice and
   * matches each row's acLnkKey, not its acKey, against the keys, which are register acKey values.
   */
  private void __fetchRelationshiptHELinkCashRegInvoiceAssiDatalabVetDbRoomModelInvoiceLinkCashRegInvoiceRoom(
      final ArrayMap<String, ArrayList<LinkCashRegInvoiceRoom>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<LinkCashRegInvoiceRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<LinkCashRegInvoiceRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptHELinkCashRegInvoiceAssiDatalabVetDbRoomModelInvoiceLinkCashRegInvoiceRoom(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<LinkCashRegInvoiceRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptHELinkCashRegInvoiceAssiDatalabVetDbRoomModelInvoiceLinkCashRegInvoiceRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on acLnkKey; the selected columns sit at positions 0 to 5 in this order.
    _stringBuilder.append("SELECT `acKey`,`acLnkKey`,`adDate`,`adDateTimePrint`,`acReceiver`,`anForPay` FROM `tHE_LinkCashRegInvoice` WHERE `acLnkKey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 +_inputSize;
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
      // acLnkKey is the routing column. If it is missing, the method returns with every list left
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acLnkKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<LinkCashRegInvoiceRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _tmpAcKey;
            // Values are gathered into locals first because the link object is built through a
            // six-argument constructor rather than setters.
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            final String _tmpAcLnkKey;
            if (_cursor.isNull(1)) {
              _tmpAcLnkKey = null;
            } else {
              _tmpAcLnkKey = _cursor.getString(1);
            }
            final LocalDateTime _tmpAdDate;
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            // Both date columns get the same text-to-LocalDateTime conversion as the register
            // dates.
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            final LocalDateTime _tmpAdDateTimePrint;
            final String _tmp_1;
            if (_cursor.isNull(3)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(3);
            }
            _tmpAdDateTimePrint = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            final String _tmpAcReceiver;
            if (_cursor.isNull(4)) {
              _tmpAcReceiver = null;
            } else {
              _tmpAcReceiver = _cursor.getString(4);
            }
            final BigDecimal _tmpAnForPay;
            final Long _tmp_2;
            if (_cursor.isNull(5)) {
              _tmp_2 = null;
            } else {
              // anForPay is read as a long and turned into a BigDecimal by the converter's
              // fromLong; a NULL column passes null to it.
              _tmp_2 = _cursor.getLong(5);
            }
            _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_2);
            // Arguments are passed in SELECT column order, positions 0 to 5.
            final LinkCashRegInvoiceRoom _item_1 = new LinkCashRegInvoiceRoom(_tmpAcKey,_tmpAcLnkKey,_tmpAdDate,_tmpAdDateTimePrint,_tmpAcReceiver,_tmpAnForPay);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return after the column check.
      _cursor.close();
    }
  }
}
