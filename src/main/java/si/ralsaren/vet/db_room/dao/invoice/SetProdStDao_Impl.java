/*
 * Writes and reads the rows of tVT_SetProdSt, each tied to a set item by its acIdent, and returns
 * set items paired with those rows. insertAll writes entities through a prepared INSERT OR REPLACE
 * statement inside one transaction, and deleteDeleted removes every row whose anQId is absent from
 * a given list. The two read methods run a set item query, walk the cursor once to collect the
 * distinct acIdent keys, and call __fetchRelationshipSetProdStRoom to fill one list per key with a
 * second query. They then rewind the cursor and walk it again to build the results. Number columns
 * are stored as longs and turned into BigDecimal through the shared RoomDataTypeConverters field.
 */
package si.ralsaren.vet.db_room.dao.invoice;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.SetItem;
import si.ralsaren.vet.db_room.model.invoice.SetProdStRoom;
import si.ralsaren.vet.invoice.model.SetItemWithSetProdSt;

/**
 * Implements SetProdStDao over a RoomDatabase given at construction. Each of the four interface
 * methods runs on the calling thread and first checks that no suspending transaction is active.
 * None of them hands work to another thread, so a caller on the main thread blocks for the whole
 * query or write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SetProdStDao_Impl implements SetProdStDao {
  // Database that every statement, query and transaction of this class runs on. It is set once in
  // the constructor and never replaced, so all methods of one instance share one database.
  private final RoomDatabase __db;

  // Writer for SetProdStRoom entities. It is built once in the constructor from the SQL in
  // createQuery and the bind method below, and insertAll is the only method that uses it.
  private final EntityInsertionAdapter<si.ralsaren.vet.db_room.model.invoice.SetProdStRoom> __insertionAdapterOfSetProdStRoom;

  // One converter instance shared by the insert binding and by every read path. toLong turns an
  // anQty BigDecimal into the long that is stored, and fromLong turns stored longs back into
  // BigDecimal. The bind code checks the result of toLong for null before binding, so a null from
  // the converter ends up as NULL in the column.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Keeps the database and builds the insertion adapter over it. The adapter is given the database
  // because it compiles its statement against it, so the field order above does not matter, but
  // __db must be the same database the adapter writes to.
  public SetProdStDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetProdStRoom = new EntityInsertionAdapter<si.ralsaren.vet.db_room.model.invoice.SetProdStRoom>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders are filled by position, so the column order written here and the
        // indexes 1 to 9 in bind must change together. OR REPLACE means that when a new row breaks
        // a unique or primary key constraint of the table, SQLite deletes the conflicting row and
        // inserts the new one instead of raising an error, so writing an entity whose key already
        // exists overwrites the stored row.
        return "INSERT OR REPLACE INTO `tVT_SetProdSt` (`anQId`,`acIdent`,`anNo`,`acIdentChild`,`anQty`,`acUM`,`acNote`,`acName`,`acType`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, si.ralsaren.vet.db_room.model.invoice.SetProdStRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          // anQId and anNo are Integer fields bound with bindLong; the int value widens to a long
          // without loss.
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcIdent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcIdent());
        }
        if (value.getAnNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnNo());
        }
        if (value.getAcIdentChild() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcIdentChild());
        }
        // anQty is the only field that passes through the converter before binding. Its BigDecimal
        // becomes a Long, and a null result from toLong is stored as NULL rather than as zero.
        final Long _tmp = __roomDataTypeConverters.toLong(value.getAnQty());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getAcUM() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcUM());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcNote());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcName());
        }
        if (value.getAcType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcType());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<SetProdStRoom> arraySubjects) {
    // Room throws IllegalStateException here when the call comes from a context that inherited a
    // suspending transaction which this thread does not hold, so blocking writes cannot slip
    // outside such a transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per entity in list order. With OR
      // REPLACE, two entities in the same list that conflict on a unique key leave only the later
      // one stored.
      __insertionAdapterOfSetProdStRoom.insert(arraySubjects);
      // Marks the transaction for commit. It is not reached when insert throws, and without this
      // mark endTransaction rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the normal and the failing path, so the transaction is always closed and the
      // database is not left inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public List<SetItemWithSetProdSt> getProdStByAcIdent(final String acIdent) {
    // SQLite compares table names without regard to case, so the_setitem names the same table as
    // tHE_SetItem in getPackageProdStByAcIdent. select * ties the result columns to the table's
    // current schema, which the index lookups below depend on.
    final String _sql = "select *  \n" +
            "from the_setitem\n" +
            "where acIdent = ?";
    // Takes a query object from Room's pool with room for one argument. It goes back to the pool
    // through release in the finally block and must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    // Same suspending-transaction check as in insertAll, made before the query runs.
    __db.assertNotSuspendingTransaction();
    // Passing true lets DBUtil hand back an in-memory copy of the rows when a windowed cursor
    // cannot hold them all at once. The cursor is walked twice below, once for keys and once for
    // results. The null last argument means the query runs without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);

    try {
      // Each lookup throws IllegalArgumentException when the named column is missing from the
      // result, so select * must yield all 59 set item columns listed here. Renaming or dropping
      // one of these columns in the table makes this method throw before any row is read.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcClassif = CursorUtil.getColumnIndexOrThrow(_cursor, "acClassif");
      final int _cursorIndexOfAcClassif2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acClassif2");
      final int _cursorIndexOfAcUm = CursorUtil.getColumnIndexOrThrow(_cursor, "acUm");
      final int _cursorIndexOfAnSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anSalePrice");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAcVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVatCode");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      // acDateDue is read below as a plain String; no date parsing or validation happens in this
      // class, so its format is whatever was stored.
      final int _cursorIndexOfAcDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "acDateDue");
      final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
      final int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
      final int _cursorIndexOfIfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "ifStock");
      final int _cursorIndexOfAcSemen = CursorUtil.getColumnIndexOrThrow(_cursor, "acSemen");
      final int _cursorIndexOfAcVacc = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacc");
      final int _cursorIndexOfAcEvta = CursorUtil.getColumnIndexOrThrow(_cursor, "acEvta");
      final int _cursorIndexOfAcMed = CursorUtil.getColumnIndexOrThrow(_cursor, "acMed");
      final int _cursorIndexOfAcDogPass = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogPass");
      final int _cursorIndexOfAcDogChip = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogChip");
      final int _cursorIndexOfAcHumanMed = CursorUtil.getColumnIndexOrThrow(_cursor, "acHumanMed");
      final int _cursorIndexOfAcSemenPig = CursorUtil.getColumnIndexOrThrow(_cursor, "acSemenPig");
      final int _cursorIndexOfAnQtyAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "anQtyAllocated");
      final int _cursorIndexOfAnRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anRetailPrice");
      final int _cursorIndexOfAnDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "anDiscount");
      final int _cursorIndexOfAcDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "acDescr");
      final int _cursorIndexOfAcIns = CursorUtil.getColumnIndexOrThrow(_cursor, "acIns");
      final int _cursorIndexOfAcTechProcedure = CursorUtil.getColumnIndexOrThrow(_cursor, "acTechProcedure");
      final int _cursorIndexOfAnWaitingMilkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDays");
      final int _cursorIndexOfAnWaitingMeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDays");
      final int _cursorIndexOfAnWaitingOrgansDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDays");
      final int _cursorIndexOfAbTransferWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "abTransferWaitTime");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAnVATReduced = CursorUtil.getColumnIndexOrThrow(_cursor, "anVATReduced");
      final int _cursorIndexOfAcVATCodeReduced = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodeReduced");
      final int _cursorIndexOfAnMaxRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anMaxRebate");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      final int _cursorIndexOfAbIsWaitingByFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsWaitingByFormType");
      final int _cursorIndexOfAnWaitingMilkDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysCattle");
      final int _cursorIndexOfAnWaitingMeatDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysCattle");
      final int _cursorIndexOfAnWaitingOrgansDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysCattle");
      final int _cursorIndexOfAnWaitingMilkDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysSmallCattle");
      final int _cursorIndexOfAnWaitingMeatDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysSmallCattle");
      final int _cursorIndexOfAnWaitingOrgansDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysSmallCattle");
      final int _cursorIndexOfAnWaitingMeatDaysPigs = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysPigs");
      final int _cursorIndexOfAnWaitingOrgansDaysPigs = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysPigs");
      final int _cursorIndexOfAnWaitingEggsDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDaysPoultry");
      final int _cursorIndexOfAnWaitingMeatDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysPoultry");
      final int _cursorIndexOfAnWaitingOrgansDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysPoultry");
      final int _cursorIndexOfAnWaitingMeatDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysEquine");
      final int _cursorIndexOfAnWaitingOrgansDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysEquine");
      final int _cursorIndexOfAnWaitingMilkDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysEquine");
      final int _cursorIndexOfAnWaitingHoneyDaysBees = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDaysBees");
      final int _cursorIndexOfAcFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "acFormula");
      final int _cursorIndexOfAnWaitingHoneyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDays");
      final int _cursorIndexOfAnWaitingEggsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDays");
      final int _cursorIndexOfAcBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullBreed");
      final int _cursorIndexOfAbMedicineIPH = CursorUtil.getColumnIndexOrThrow(_cursor, "abMedicineIPH");
      // Maps each distinct acIdent found in the rows to the list that will hold its tVT_SetProdSt
      // rows. Because the WHERE clause fixes acIdent to one value, the map holds at most one key
      // for this query, however many set item rows match.
      final ArrayMap<String, ArrayList<SetProdStRoom>> _collectionListProdSt = new ArrayMap<String, ArrayList<SetProdStRoom>>();
      // First pass over the cursor: it only collects keys and reads no other column, so the
      // relation query can be issued once for all rows instead of once per row.
      while (_cursor.moveToNext()) {
        // A row with a NULL acIdent adds no key. In the second pass such a row gets its own empty
        // child list.
        if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcIdent);
          ArrayList<SetProdStRoom> _tmpRelation = _collectionListProdSt.get(_tmpKey);
          // A repeated acIdent reuses the list already in the map, so three rows with the same
          // acIdent produce one key and one list, and the relation query asks for that key once.
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<SetProdStRoom>();
            _collectionListProdSt.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds to before the first row so that the second loop's moveToNext starts again at row
      // 0. Without it the cursor would stay past the last row from the first loop, the second loop
      // would run zero times and the method would return an empty list.
      _cursor.moveToPosition(-1);
      // Fills every list in the map with its tVT_SetProdSt rows through a separate query. It must
      // run before the second pass, because the second pass hands these same list objects to the
      // results and does not read tVT_SetProdSt itself.
      __fetchRelationshipSetProdStRoom(_collectionListProdSt);
      // Sized to the cursor's row count, since the second pass adds exactly one result per row,
      // including rows whose set item turns out null.
      final List<SetItemWithSetProdSt> _result = new ArrayList<SetItemWithSetProdSt>(_cursor.getCount());
      // Second pass: builds one SetItem per row, then attaches the list filled for that row's
      // acIdent.
      while(_cursor.moveToNext()) {
        final SetItem _item;
        final ArrayList<SetProdStRoom> _tmpListProdStCollection;
        // The set item is left null only when all 59 columns of the row are NULL; a single
        // non-null column is enough to build one. In this query acIdent equals the non-null
        // argument in every row, so each result gets a SetItem.
        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcClassif) && _cursor.isNull(_cursorIndexOfAcClassif2) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfAcSetOfItem) && _cursor.isNull(_cursorIndexOfIfStock) && _cursor.isNull(_cursorIndexOfAcSemen) && _cursor.isNull(_cursorIndexOfAcVacc) && _cursor.isNull(_cursorIndexOfAcEvta) && _cursor.isNull(_cursorIndexOfAcMed) && _cursor.isNull(_cursorIndexOfAcDogPass) && _cursor.isNull(_cursorIndexOfAcDogChip) && _cursor.isNull(_cursorIndexOfAcHumanMed) && _cursor.isNull(_cursorIndexOfAcSemenPig) && _cursor.isNull(_cursorIndexOfAnQtyAllocated) && _cursor.isNull(_cursorIndexOfAnRetailPrice) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcDescr) && _cursor.isNull(_cursorIndexOfAcIns) && _cursor.isNull(_cursorIndexOfAcTechProcedure) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDays) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDays) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDays) && _cursor.isNull(_cursorIndexOfAbTransferWaitTime) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnVATReduced) && _cursor.isNull(_cursorIndexOfAcVATCodeReduced) && _cursor.isNull(_cursorIndexOfAnMaxRebate) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAbIsWaitingByFormType) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees) && _cursor.isNull(_cursorIndexOfAcFormula) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDays) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDays) && _cursor.isNull(_cursorIndexOfAcBullBreed) && _cursor.isNull(_cursorIndexOfAbMedicineIPH))) {
          // Every column below is copied by the same rule: a NULL column leaves the field null,
          // otherwise the value is read with the getter that matches the field's type, getString,
          // getInt or getLong.
          _item = new si.ralsaren.vet.db_room.model.invoice.SetItem();
          final Integer _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          }
          _item.setAnQId(_tmpAnQId);
          final String _tmpAcIdent;
          if (_cursor.isNull(_cursorIndexOfAcIdent)) {
            _tmpAcIdent = null;
          } else {
            _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
          }
          _item.setAcIdent(_tmpAcIdent);
          final String _tmpAcName;
          if (_cursor.isNull(_cursorIndexOfAcName)) {
            _tmpAcName = null;
          } else {
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
          }
          _item.setAcName(_tmpAcName);
          final String _tmpAcClassif;
          if (_cursor.isNull(_cursorIndexOfAcClassif)) {
            _tmpAcClassif = null;
          } else {
            _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
          }
          _item.setAcClassif(_tmpAcClassif);
          final String _tmpAcClassif2;
          if (_cursor.isNull(_cursorIndexOfAcClassif2)) {
            _tmpAcClassif2 = null;
          } else {
            _tmpAcClassif2 = _cursor.getString(_cursorIndexOfAcClassif2);
          }
          _item.setAcClassif2(_tmpAcClassif2);
          final String _tmpAcUm;
          if (_cursor.isNull(_cursorIndexOfAcUm)) {
            _tmpAcUm = null;
          } else {
            _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
          }
          _item.setAcUm(_tmpAcUm);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfAnSalePrice);
          }
          // Money and quantity columns such as anSalePrice are read as longs and turned into
          // BigDecimal by fromLong. The scale of the result is whatever fromLong applies, so a
          // change to the converter changes every price, VAT, stock, discount and rebate value
          // read here.
          final BigDecimal _tmpAnSalePrice = __roomDataTypeConverters.fromLong(_tmp);
          _item.setAnSalePrice(_tmpAnSalePrice);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          // anVat goes through the same long-to-BigDecimal path as the sale price; acVatCode just
          // below stays a plain String.
          final BigDecimal _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_1);
          _item.setAnVat(_tmpAnVat);
          final String _tmpAcVatCode;
          if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
            _tmpAcVatCode = null;
          } else {
            _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
          }
          _item.setAcVatCode(_tmpAcVatCode);
          final String _tmpAcSerialNo;
          if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
            _tmpAcSerialNo = null;
          } else {
            _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
          }
          _item.setAcSerialNo(_tmpAcSerialNo);
          final String _tmpAcDateDue;
          if (_cursor.isNull(_cursorIndexOfAcDateDue)) {
            _tmpAcDateDue = null;
          } else {
            _tmpAcDateDue = _cursor.getString(_cursorIndexOfAcDateDue);
          }
          _item.setAcDateDue(_tmpAcDateDue);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnStock)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnStock);
          }
          final BigDecimal _tmpAnStock = __roomDataTypeConverters.fromLong(_tmp_2);
          _item.setAnStock(_tmpAnStock);
          final String _tmpAcSetOfItem;
          if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
            _tmpAcSetOfItem = null;
          } else {
            _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
          }
          _item.setAcSetOfItem(_tmpAcSetOfItem);
          final String _tmpIfStock;
          if (_cursor.isNull(_cursorIndexOfIfStock)) {
            _tmpIfStock = null;
          } else {
            _tmpIfStock = _cursor.getString(_cursorIndexOfIfStock);
          }
          // ifStock is kept as a String and copied unchanged; no conversion to a flag happens
          // here.
          _item.setIfStock(_tmpIfStock);
          final String _tmpAcSemen;
          if (_cursor.isNull(_cursorIndexOfAcSemen)) {
            _tmpAcSemen = null;
          } else {
            _tmpAcSemen = _cursor.getString(_cursorIndexOfAcSemen);
          }
          _item.setAcSemen(_tmpAcSemen);
          final String _tmpAcVacc;
          if (_cursor.isNull(_cursorIndexOfAcVacc)) {
            _tmpAcVacc = null;
          } else {
            _tmpAcVacc = _cursor.getString(_cursorIndexOfAcVacc);
          }
          _item.setAcVacc(_tmpAcVacc);
          final String _tmpAcEvta;
          if (_cursor.isNull(_cursorIndexOfAcEvta)) {
            _tmpAcEvta = null;
          } else {
            _tmpAcEvta = _cursor.getString(_cursorIndexOfAcEvta);
          }
          _item.setAcEvta(_tmpAcEvta);
          final String _tmpAcMed;
          if (_cursor.isNull(_cursorIndexOfAcMed)) {
            _tmpAcMed = null;
          } else {
            _tmpAcMed = _cursor.getString(_cursorIndexOfAcMed);
          }
          _item.setAcMed(_tmpAcMed);
          final String _tmpAcDogPass;
          if (_cursor.isNull(_cursorIndexOfAcDogPass)) {
            _tmpAcDogPass = null;
          } else {
            _tmpAcDogPass = _cursor.getString(_cursorIndexOfAcDogPass);
          }
          _item.setAcDogPass(_tmpAcDogPass);
          final String _tmpAcDogChip;
          if (_cursor.isNull(_cursorIndexOfAcDogChip)) {
            _tmpAcDogChip = null;
          } else {
            _tmpAcDogChip = _cursor.getString(_cursorIndexOfAcDogChip);
          }
          _item.setAcDogChip(_tmpAcDogChip);
          final String _tmpAcHumanMed;
          if (_cursor.isNull(_cursorIndexOfAcHumanMed)) {
            _tmpAcHumanMed = null;
          } else {
            _tmpAcHumanMed = _cursor.getString(_cursorIndexOfAcHumanMed);
          }
          _item.setAcHumanMed(_tmpAcHumanMed);
          final String _tmpAcSemenPig;
          if (_cursor.isNull(_cursorIndexOfAcSemenPig)) {
            _tmpAcSemenPig = null;
          } else {
            _tmpAcSemenPig = _cursor.getString(_cursorIndexOfAcSemenPig);
          }
          _item.setAcSemenPig(_tmpAcSemenPig);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
          }
          // anQtyAllocated, anRetailPrice and anDiscount follow the same long-to-BigDecimal rule
          // as anSalePrice, each with its own temporary so a NULL in one column leaves only that
          // field null.
          final BigDecimal _tmpAnQtyAllocated = __roomDataTypeConverters.fromLong(_tmp_3);
          _item.setAnQtyAllocated(_tmpAnQtyAllocated);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
          }
          final BigDecimal _tmpAnRetailPrice = __roomDataTypeConverters.fromLong(_tmp_4);
          _item.setAnRetailPrice(_tmpAnRetailPrice);
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnDiscount);
          }
          final BigDecimal _tmpAnDiscount = __roomDataTypeConverters.fromLong(_tmp_5);
          _item.setAnDiscount(_tmpAnDiscount);
          final String _tmpAcDescr;
          if (_cursor.isNull(_cursorIndexOfAcDescr)) {
            _tmpAcDescr = null;
          } else {
            _tmpAcDescr = _cursor.getString(_cursorIndexOfAcDescr);
          }
          _item.setAcDescr(_tmpAcDescr);
          final String _tmpAcIns;
          if (_cursor.isNull(_cursorIndexOfAcIns)) {
            _tmpAcIns = null;
          } else {
            _tmpAcIns = _cursor.getString(_cursorIndexOfAcIns);
          }
          _item.setAcIns(_tmpAcIns);
          final String _tmpAcTechProcedure;
          if (_cursor.isNull(_cursorIndexOfAcTechProcedure)) {
            _tmpAcTechProcedure = null;
          } else {
            _tmpAcTechProcedure = _cursor.getString(_cursorIndexOfAcTechProcedure);
          }
          _item.setAcTechProcedure(_tmpAcTechProcedure);
          final Integer _tmpAnWaitingMilkDays;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
            _tmpAnWaitingMilkDays = null;
          } else {
            _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
          }
          // Each waiting period is a nullable Integer. A NULL column stays null rather than
          // becoming 0, so a caller can tell an unset period from a period of zero days.
          _item.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
          final Integer _tmpAnWaitingMeatDays;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
            _tmpAnWaitingMeatDays = null;
          } else {
            _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
          }
          _item.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
          final Integer _tmpAnWaitingOrgansDays;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
            _tmpAnWaitingOrgansDays = null;
          } else {
            _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
          }
          _item.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
          final Integer _tmpAbTransferWaitTime;
          if (_cursor.isNull(_cursorIndexOfAbTransferWaitTime)) {
            _tmpAbTransferWaitTime = null;
          } else {
            _tmpAbTransferWaitTime = _cursor.getInt(_cursorIndexOfAbTransferWaitTime);
          }
          // abTransferWaitTime is kept as a raw Integer, unlike abMedicineIPH further down, which
          // is turned into a Boolean; any integer stored here, not only 0 or 1, reaches the item
          // unchanged.
          _item.setAbTransferWaitTime(_tmpAbTransferWaitTime);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _item.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnVATReduced);
          }
          final BigDecimal _tmpAnVATReduced = __roomDataTypeConverters.fromLong(_tmp_6);
          _item.setAnVATReduced(_tmpAnVATReduced);
          final String _tmpAcVATCodeReduced;
          if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
            _tmpAcVATCodeReduced = null;
          } else {
            _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
          }
          _item.setAcVATCodeReduced(_tmpAcVATCodeReduced);
          final Long _tmp_7;
          if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(_cursorIndexOfAnMaxRebate);
          }
          final BigDecimal _tmpAnMaxRebate = __roomDataTypeConverters.fromLong(_tmp_7);
          _item.setAnMaxRebate(_tmpAnMaxRebate);
          final String _tmpAcCostDrv;
          if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
            _tmpAcCostDrv = null;
          } else {
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          }
          _item.setAcCostDrv(_tmpAcCostDrv);
          final String _tmpAcDept;
          if (_cursor.isNull(_cursorIndexOfAcDept)) {
            _tmpAcDept = null;
          } else {
            _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
          }
          _item.setAcDept(_tmpAcDept);
          final Integer _tmpAbIsWaitingByFormType;
          if (_cursor.isNull(_cursorIndexOfAbIsWaitingByFormType)) {
            _tmpAbIsWaitingByFormType = null;
          } else {
            _tmpAbIsWaitingByFormType = _cursor.getInt(_cursorIndexOfAbIsWaitingByFormType);
          }
          // abIsWaitingByFormType is also left as a raw Integer rather than a Boolean.
          _item.setAbIsWaitingByFormType(_tmpAbIsWaitingByFormType);
          // The species-specific waiting periods for cattle, small cattle, pigs, poultry, equine
          // and bees are separate nullable Integer columns, each copied on its own; the general
          // periods read above are not used to fill a missing species value.
          final Integer _tmpAnWaitingMilkDaysCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle)) {
            _tmpAnWaitingMilkDaysCattle = null;
          } else {
            _tmpAnWaitingMilkDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysCattle);
          }
          _item.setAnWaitingMilkDaysCattle(_tmpAnWaitingMilkDaysCattle);
          final Integer _tmpAnWaitingMeatDaysCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle)) {
            _tmpAnWaitingMeatDaysCattle = null;
          } else {
            _tmpAnWaitingMeatDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysCattle);
          }
          _item.setAnWaitingMeatDaysCattle(_tmpAnWaitingMeatDaysCattle);
          final Integer _tmpAnWaitingOrgansDaysCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle)) {
            _tmpAnWaitingOrgansDaysCattle = null;
          } else {
            _tmpAnWaitingOrgansDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysCattle);
          }
          _item.setAnWaitingOrgansDaysCattle(_tmpAnWaitingOrgansDaysCattle);
          final Integer _tmpAnWaitingMilkDaysSmallCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle)) {
            _tmpAnWaitingMilkDaysSmallCattle = null;
          } else {
            _tmpAnWaitingMilkDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysSmallCattle);
          }
          _item.setAnWaitingMilkDaysSmallCattle(_tmpAnWaitingMilkDaysSmallCattle);
          final Integer _tmpAnWaitingMeatDaysSmallCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle)) {
            _tmpAnWaitingMeatDaysSmallCattle = null;
          } else {
            _tmpAnWaitingMeatDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysSmallCattle);
          }
          _item.setAnWaitingMeatDaysSmallCattle(_tmpAnWaitingMeatDaysSmallCattle);
          final Integer _tmpAnWaitingOrgansDaysSmallCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle)) {
            _tmpAnWaitingOrgansDaysSmallCattle = null;
          } else {
            _tmpAnWaitingOrgansDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysSmallCattle);
          }
          _item.setAnWaitingOrgansDaysSmallCattle(_tmpAnWaitingOrgansDaysSmallCattle);
          final Integer _tmpAnWaitingMeatDaysPigs;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs)) {
            _tmpAnWaitingMeatDaysPigs = null;
          } else {
            _tmpAnWaitingMeatDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPigs);
          }
          _item.setAnWaitingMeatDaysPigs(_tmpAnWaitingMeatDaysPigs);
          final Integer _tmpAnWaitingOrgansDaysPigs;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs)) {
            _tmpAnWaitingOrgansDaysPigs = null;
          } else {
            _tmpAnWaitingOrgansDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPigs);
          }
          _item.setAnWaitingOrgansDaysPigs(_tmpAnWaitingOrgansDaysPigs);
          final Integer _tmpAnWaitingEggsDaysPoultry;
          if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry)) {
            _tmpAnWaitingEggsDaysPoultry = null;
          } else {
            _tmpAnWaitingEggsDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingEggsDaysPoultry);
          }
          _item.setAnWaitingEggsDaysPoultry(_tmpAnWaitingEggsDaysPoultry);
          final Integer _tmpAnWaitingMeatDaysPoultry;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry)) {
            _tmpAnWaitingMeatDaysPoultry = null;
          } else {
            _tmpAnWaitingMeatDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPoultry);
          }
          _item.setAnWaitingMeatDaysPoultry(_tmpAnWaitingMeatDaysPoultry);
          final Integer _tmpAnWaitingOrgansDaysPoultry;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry)) {
            _tmpAnWaitingOrgansDaysPoultry = null;
          } else {
            _tmpAnWaitingOrgansDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPoultry);
          }
          _item.setAnWaitingOrgansDaysPoultry(_tmpAnWaitingOrgansDaysPoultry);
          final Integer _tmpAnWaitingMeatDaysEquine;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine)) {
            _tmpAnWaitingMeatDaysEquine = null;
          } else {
            _tmpAnWaitingMeatDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysEquine);
          }
          _item.setAnWaitingMeatDaysEquine(_tmpAnWaitingMeatDaysEquine);
          final Integer _tmpAnWaitingOrgansDaysEquine;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine)) {
            _tmpAnWaitingOrgansDaysEquine = null;
          } else {
            _tmpAnWaitingOrgansDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysEquine);
          }
          _item.setAnWaitingOrgansDaysEquine(_tmpAnWaitingOrgansDaysEquine);
          final Integer _tmpAnWaitingMilkDaysEquine;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine)) {
            _tmpAnWaitingMilkDaysEquine = null;
          } else {
            _tmpAnWaitingMilkDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysEquine);
          }
          _item.setAnWaitingMilkDaysEquine(_tmpAnWaitingMilkDaysEquine);
          final Integer _tmpAnWaitingHoneyDaysBees;
          if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees)) {
            _tmpAnWaitingHoneyDaysBees = null;
          } else {
            _tmpAnWaitingHoneyDaysBees = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDaysBees);
          }
          _item.setAnWaitingHoneyDaysBees(_tmpAnWaitingHoneyDaysBees);
          final String _tmpAcFormula;
          if (_cursor.isNull(_cursorIndexOfAcFormula)) {
            _tmpAcFormula = null;
          } else {
            _tmpAcFormula = _cursor.getString(_cursorIndexOfAcFormula);
          }
          _item.setAcFormula(_tmpAcFormula);
          final Integer _tmpAnWaitingHoneyDays;
          if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
            _tmpAnWaitingHoneyDays = null;
          } else {
            _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
          }
          _item.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
          final Integer _tmpAnWaitingEggsDays;
          if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
            _tmpAnWaitingEggsDays = null;
          } else {
            _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
          }
          _item.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
          final String _tmpAcBullBreed;
          if (_cursor.isNull(_cursorIndexOfAcBullBreed)) {
            _tmpAcBullBreed = null;
          } else {
            _tmpAcBullBreed = _cursor.getString(_cursorIndexOfAcBullBreed);
          }
          _item.setAcBullBreed(_tmpAcBullBreed);
          final Boolean _tmpAbMedicineIPH;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
            _tmp_8 = null;
          } else {
            // abMedicineIPH is stored as an integer flag and read as an int before it becomes a
            // Boolean.
            _tmp_8 = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
          }
          // NULL gives null, 0 gives false, and any other value, such as 1 or 2, gives true.
          if (_tmp_8 == null) {
            _tmpAbMedicineIPH = null;
          } else {
            _tmpAbMedicineIPH = _tmp_8 != 0;
          }
          _item.setAbMedicineIPH(_tmpAbMedicineIPH);
        } else  {
          // Reached only when every column of the row is NULL, which the equality on acIdent rules
          // out for this query. The result would then carry a null SetItem next to its child list.
          _item = null;
        }
        final ArrayList<SetProdStRoom> _tmpIndex;
        // Finds the list filled for this row's acIdent. All rows with the same acIdent receive the
        // same list object, so a change made to one result's list shows in every other result that
        // shares that acIdent.
        if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcIdent);
          _tmpIndex = _collectionListProdSt.get(_tmpKey_1);
        } else {
          _tmpIndex = null;
        }
        // A row with a NULL acIdent, or with a key absent from the map, gets its own new empty
        // list, so getListProdSt returns a list in every result, never null.
        if (_tmpIndex == null) {
          _tmpListProdStCollection = new ArrayList<SetProdStRoom>();
        } else {
          _tmpListProdStCollection = _tmpIndex;
        }
        // Pairs the set item with its list. Results follow the cursor's row order, and the query
        // has no ORDER BY, so that order is whatever SQLite returns.
        final SetItemWithSetProdSt _tmpItem = new SetItemWithSetProdSt();
        _tmpItem.setSetItem(_item);
        _tmpItem.setListProdSt(_tmpListProdStCollection);
        _result.add(_tmpItem);
      }
      // The returned list holds one entry per matching set item row; with no match it is empty.
      return _result;
    } finally {
      // Closes the cursor and returns the query object to the pool even when reading a column or
      // the relation query throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SetItemWithSetProdSt> getPackageProdStByAcIdent(final String acIdent) {
    // si.* returns only the set item table's columns, so the same 59 column names resolve below as
    // in getProdStByAcIdent, and no column from tHE_SetItemType reaches the result.
    final String _sql = "SELECT si.* FROM tHE_SetItem si LEFT JOIN tHE_SetItemType sit on si.acSetOfItem = sit.acSetOfItem  WHERE sit.acType IN ('G', 'H') AND si.acIdent = ?";
    // As in the other read, the pooled query object holds one argument and is released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is requested with the copy option on, because it is walked twice, once to collect
    // keys and once to build results.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);

    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcClassif = CursorUtil.getColumnIndexOrThrow(_cursor, "acClassif");
      final int _cursorIndexOfAcClassif2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acClassif2");
      final int _cursorIndexOfAcUm = CursorUtil.getColumnIndexOrThrow(_cursor, "acUm");
      final int _cursorIndexOfAnSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anSalePrice");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAcVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVatCode");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAcDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "acDateDue");
      final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
      final int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
      final int _cursorIndexOfIfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "ifStock");
      final int _cursorIndexOfAcSemen = CursorUtil.getColumnIndexOrThrow(_cursor, "acSemen");
      final int _cursorIndexOfAcVacc = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacc");
      final int _cursorIndexOfAcEvta = CursorUtil.getColumnIndexOrThrow(_cursor, "acEvta");
      final int _cursorIndexOfAcMed = CursorUtil.getColumnIndexOrThrow(_cursor, "acMed");
      final int _cursorIndexOfAcDogPass = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogPass");
      final int _cursorIndexOfAcDogChip = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogChip");
      final int _cursorIndexOfAcHumanMed = CursorUtil.getColumnIndexOrThrow(_cursor, "acHumanMed");
      final int _cursorIndexOfAcSemenPig = CursorUtil.getColumnIndexOrThrow(_cursor, "acSemenPig");
      final int _cursorIndexOfAnQtyAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "anQtyAllocated");
      final int _cursorIndexOfAnRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anRetailPrice");
      final int _cursorIndexOfAnDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "anDiscount");
      final int _cursorIndexOfAcDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "acDescr");
      final int _cursorIndexOfAcIns = CursorUtil.getColumnIndexOrThrow(_cursor, "acIns");
      final int _cursorIndexOfAcTechProcedure = CursorUtil.getColumnIndexOrThrow(_cursor, "acTechProcedure");
      final int _cursorIndexOfAnWaitingMilkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDays");
      final int _cursorIndexOfAnWaitingMeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDays");
      final int _cursorIndexOfAnWaitingOrgansDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDays");
      final int _cursorIndexOfAbTransferWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "abTransferWaitTime");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAnVATReduced = CursorUtil.getColumnIndexOrThrow(_cursor, "anVATReduced");
      final int _cursorIndexOfAcVATCodeReduced = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodeReduced");
      final int _cursorIndexOfAnMaxRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anMaxRebate");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      final int _cursorIndexOfAbIsWaitingByFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsWaitingByFormType");
      final int _cursorIndexOfAnWaitingMilkDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysCattle");
      final int _cursorIndexOfAnWaitingMeatDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysCattle");
      final int _cursorIndexOfAnWaitingOrgansDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysCattle");
      final int _cursorIndexOfAnWaitingMilkDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysSmallCattle");
      final int _cursorIndexOfAnWaitingMeatDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysSmallCattle");
      final int _cursorIndexOfAnWaitingOrgansDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysSmallCattle");
      final int _cursorIndexOfAnWaitingMeatDaysPigs = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysPigs");
      final int _cursorIndexOfAnWaitingOrgansDaysPigs = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysPigs");
      final int _cursorIndexOfAnWaitingEggsDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDaysPoultry");
      final int _cursorIndexOfAnWaitingMeatDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysPoultry");
      final int _cursorIndexOfAnWaitingOrgansDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysPoultry");
      final int _cursorIndexOfAnWaitingMeatDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysEquine");
      final int _cursorIndexOfAnWaitingOrgansDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysEquine");
      final int _cursorIndexOfAnWaitingMilkDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysEquine");
      final int _cursorIndexOfAnWaitingHoneyDaysBees = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDaysBees");
      final int _cursorIndexOfAcFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "acFormula");
      final int _cursorIndexOfAnWaitingHoneyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDays");
      final int _cursorIndexOfAnWaitingEggsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDays");
      final int _cursorIndexOfAcBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullBreed");
      final int _cursorIndexOfAbMedicineIPH = CursorUtil.getColumnIndexOrThrow(_cursor, "abMedicineIPH");
      // Keys collected here are only the acIdent values of rows that passed the type filter. The
      // equality on si.acIdent still limits them to at most one key.
      final ArrayMap<String, ArrayList<SetProdStRoom>> _collectionListProdSt = new ArrayMap<String, ArrayList<SetProdStRoom>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcIdent);
          ArrayList<SetProdStRoom> _tmpRelation = _collectionListProdSt.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<SetProdStRoom>();
            _collectionListProdSt.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // The rewind is needed again: the key pass leaves the cursor past the last row, and without
      // this the result would be empty.
      _cursor.moveToPosition(-1);
      // One extra query fetches the tVT_SetProdSt rows for the key. The G or H filter applies to
      // tHE_SetItemType only, not to tVT_SetProdSt.acType, so the child lists hold rows of any
      // type.
      __fetchRelationshipSetProdStRoom(_collectionListProdSt);
      final List<SetItemWithSetProdSt> _result = new ArrayList<SetItemWithSetProdSt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SetItem _item;
        final ArrayList<SetProdStRoom> _tmpListProdStCollection;
        // When a set item appears twice because two type rows matched, each copy builds its own
        // SetItem, but both copies share one child list through the map.
        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcClassif) && _cursor.isNull(_cursorIndexOfAcClassif2) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfAcSetOfItem) && _cursor.isNull(_cursorIndexOfIfStock) && _cursor.isNull(_cursorIndexOfAcSemen) && _cursor.isNull(_cursorIndexOfAcVacc) && _cursor.isNull(_cursorIndexOfAcEvta) && _cursor.isNull(_cursorIndexOfAcMed) && _cursor.isNull(_cursorIndexOfAcDogPass) && _cursor.isNull(_cursorIndexOfAcDogChip) && _cursor.isNull(_cursorIndexOfAcHumanMed) && _cursor.isNull(_cursorIndexOfAcSemenPig) && _cursor.isNull(_cursorIndexOfAnQtyAllocated) && _cursor.isNull(_cursorIndexOfAnRetailPrice) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcDescr) && _cursor.isNull(_cursorIndexOfAcIns) && _cursor.isNull(_cursorIndexOfAcTechProcedure) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDays) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDays) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDays) && _cursor.isNull(_cursorIndexOfAbTransferWaitTime) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnVATReduced) && _cursor.isNull(_cursorIndexOfAcVATCodeReduced) && _cursor.isNull(_cursorIndexOfAnMaxRebate) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAbIsWaitingByFormType) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees) && _cursor.isNull(_cursorIndexOfAcFormula) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDays) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDays) && _cursor.isNull(_cursorIndexOfAcBullBreed) && _cursor.isNull(_cursorIndexOfAbMedicineIPH))) {
          // Field copying from here to the flag at the end follows the same per-column rules as in
          // getProdStByAcIdent. A column added to the set item table has to be added to both
          // methods, including their all-NULL checks.
          _item = new si.ralsaren.vet.db_room.model.invoice.SetItem();
          final Integer _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          }
          _item.setAnQId(_tmpAnQId);
          final String _tmpAcIdent;
          if (_cursor.isNull(_cursorIndexOfAcIdent)) {
            _tmpAcIdent = null;
          } else {
            _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
          }
          _item.setAcIdent(_tmpAcIdent);
          final String _tmpAcName;
          if (_cursor.isNull(_cursorIndexOfAcName)) {
            _tmpAcName = null;
          } else {
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
          }
          _item.setAcName(_tmpAcName);
          final String _tmpAcClassif;
          if (_cursor.isNull(_cursorIndexOfAcClassif)) {
            _tmpAcClassif = null;
          } else {
            _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
          }
          _item.setAcClassif(_tmpAcClassif);
          final String _tmpAcClassif2;
          if (_cursor.isNull(_cursorIndexOfAcClassif2)) {
            _tmpAcClassif2 = null;
          } else {
            _tmpAcClassif2 = _cursor.getString(_cursorIndexOfAcClassif2);
          }
          _item.setAcClassif2(_tmpAcClassif2);
          final String _tmpAcUm;
          if (_cursor.isNull(_cursorIndexOfAcUm)) {
            _tmpAcUm = null;
          } else {
            _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
          }
          _item.setAcUm(_tmpAcUm);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfAnSalePrice);
          }
          // Same fromLong conversion as the other read, so both methods produce equal BigDecimal
          // values for the same stored row.
          final BigDecimal _tmpAnSalePrice = __roomDataTypeConverters.fromLong(_tmp);
          _item.setAnSalePrice(_tmpAnSalePrice);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          final BigDecimal _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_1);
          _item.setAnVat(_tmpAnVat);
          final String _tmpAcVatCode;
          if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
            _tmpAcVatCode = null;
          } else {
            _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
          }
          _item.setAcVatCode(_tmpAcVatCode);
          final String _tmpAcSerialNo;
          if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
            _tmpAcSerialNo = null;
          } else {
            _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
          }
          _item.setAcSerialNo(_tmpAcSerialNo);
          final String _tmpAcDateDue;
          if (_cursor.isNull(_cursorIndexOfAcDateDue)) {
            _tmpAcDateDue = null;
          } else {
            _tmpAcDateDue = _cursor.getString(_cursorIndexOfAcDateDue);
          }
          _item.setAcDateDue(_tmpAcDateDue);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnStock)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnStock);
          }
          final BigDecimal _tmpAnStock = __roomDataTypeConverters.fromLong(_tmp_2);
          _item.setAnStock(_tmpAnStock);
          final String _tmpAcSetOfItem;
          if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
            _tmpAcSetOfItem = null;
          } else {
            _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
          }
          _item.setAcSetOfItem(_tmpAcSetOfItem);
          final String _tmpIfStock;
          if (_cursor.isNull(_cursorIndexOfIfStock)) {
            _tmpIfStock = null;
          } else {
            _tmpIfStock = _cursor.getString(_cursorIndexOfIfStock);
          }
          _item.setIfStock(_tmpIfStock);
          final String _tmpAcSemen;
          if (_cursor.isNull(_cursorIndexOfAcSemen)) {
            _tmpAcSemen = null;
          } else {
            _tmpAcSemen = _cursor.getString(_cursorIndexOfAcSemen);
          }
          _item.setAcSemen(_tmpAcSemen);
          final String _tmpAcVacc;
          if (_cursor.isNull(_cursorIndexOfAcVacc)) {
            _tmpAcVacc = null;
          } else {
            _tmpAcVacc = _cursor.getString(_cursorIndexOfAcVacc);
          }
          _item.setAcVacc(_tmpAcVacc);
          final String _tmpAcEvta;
          if (_cursor.isNull(_cursorIndexOfAcEvta)) {
            _tmpAcEvta = null;
          } else {
            _tmpAcEvta = _cursor.getString(_cursorIndexOfAcEvta);
          }
          _item.setAcEvta(_tmpAcEvta);
          final String _tmpAcMed;
          if (_cursor.isNull(_cursorIndexOfAcMed)) {
            _tmpAcMed = null;
          } else {
            _tmpAcMed = _cursor.getString(_cursorIndexOfAcMed);
          }
          _item.setAcMed(_tmpAcMed);
          final String _tmpAcDogPass;
          if (_cursor.isNull(_cursorIndexOfAcDogPass)) {
            _tmpAcDogPass = null;
          } else {
            _tmpAcDogPass = _cursor.getString(_cursorIndexOfAcDogPass);
          }
          _item.setAcDogPass(_tmpAcDogPass);
          final String _tmpAcDogChip;
          if (_cursor.isNull(_cursorIndexOfAcDogChip)) {
            _tmpAcDogChip = null;
          } else {
            _tmpAcDogChip = _cursor.getString(_cursorIndexOfAcDogChip);
          }
          _item.setAcDogChip(_tmpAcDogChip);
          final String _tmpAcHumanMed;
          if (_cursor.isNull(_cursorIndexOfAcHumanMed)) {
            _tmpAcHumanMed = null;
          } else {
            _tmpAcHumanMed = _cursor.getString(_cursorIndexOfAcHumanMed);
          }
          _item.setAcHumanMed(_tmpAcHumanMed);
          final String _tmpAcSemenPig;
          if (_cursor.isNull(_cursorIndexOfAcSemenPig)) {
            _tmpAcSemenPig = null;
          } else {
            _tmpAcSemenPig = _cursor.getString(_cursorIndexOfAcSemenPig);
          }
          _item.setAcSemenPig(_tmpAcSemenPig);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
          }
          final BigDecimal _tmpAnQtyAllocated = __roomDataTypeConverters.fromLong(_tmp_3);
          _item.setAnQtyAllocated(_tmpAnQtyAllocated);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
          }
          final BigDecimal _tmpAnRetailPrice = __roomDataTypeConverters.fromLong(_tmp_4);
          _item.setAnRetailPrice(_tmpAnRetailPrice);
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnDiscount);
          }
          final BigDecimal _tmpAnDiscount = __roomDataTypeConverters.fromLong(_tmp_5);
          _item.setAnDiscount(_tmpAnDiscount);
          final String _tmpAcDescr;
          if (_cursor.isNull(_cursorIndexOfAcDescr)) {
            _tmpAcDescr = null;
          } else {
            _tmpAcDescr = _cursor.getString(_cursorIndexOfAcDescr);
          }
          _item.setAcDescr(_tmpAcDescr);
          final String _tmpAcIns;
          if (_cursor.isNull(_cursorIndexOfAcIns)) {
            _tmpAcIns = null;
          } else {
            _tmpAcIns = _cursor.getString(_cursorIndexOfAcIns);
          }
          _item.setAcIns(_tmpAcIns);
          final String _tmpAcTechProcedure;
          if (_cursor.isNull(_cursorIndexOfAcTechProcedure)) {
            _tmpAcTechProcedure = null;
          } else {
            _tmpAcTechProcedure = _cursor.getString(_cursorIndexOfAcTechProcedure);
          }
          _item.setAcTechProcedure(_tmpAcTechProcedure);
          final Integer _tmpAnWaitingMilkDays;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
            _tmpAnWaitingMilkDays = null;
          } else {
            _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
          }
          _item.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
          final Integer _tmpAnWaitingMeatDays;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
            _tmpAnWaitingMeatDays = null;
          } else {
            _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
          }
          _item.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
          final Integer _tmpAnWaitingOrgansDays;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
            _tmpAnWaitingOrgansDays = null;
          } else {
            _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
          }
          _item.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
          final Integer _tmpAbTransferWaitTime;
          if (_cursor.isNull(_cursorIndexOfAbTransferWaitTime)) {
            _tmpAbTransferWaitTime = null;
          } else {
            _tmpAbTransferWaitTime = _cursor.getInt(_cursorIndexOfAbTransferWaitTime);
          }
          _item.setAbTransferWaitTime(_tmpAbTransferWaitTime);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _item.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnVATReduced);
          }
          final BigDecimal _tmpAnVATReduced = __roomDataTypeConverters.fromLong(_tmp_6);
          _item.setAnVATReduced(_tmpAnVATReduced);
          final String _tmpAcVATCodeReduced;
          if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
            _tmpAcVATCodeReduced = null;
          } else {
            _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
          }
          _item.setAcVATCodeReduced(_tmpAcVATCodeReduced);
          final Long _tmp_7;
          if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(_cursorIndexOfAnMaxRebate);
          }
          final BigDecimal _tmpAnMaxRebate = __roomDataTypeConverters.fromLong(_tmp_7);
          _item.setAnMaxRebate(_tmpAnMaxRebate);
          final String _tmpAcCostDrv;
          if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
            _tmpAcCostDrv = null;
          } else {
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          }
          _item.setAcCostDrv(_tmpAcCostDrv);
          final String _tmpAcDept;
          if (_cursor.isNull(_cursorIndexOfAcDept)) {
            _tmpAcDept = null;
          } else {
            _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
          }
          _item.setAcDept(_tmpAcDept);
          final Integer _tmpAbIsWaitingByFormType;
          if (_cursor.isNull(_cursorIndexOfAbIsWaitingByFormType)) {
            _tmpAbIsWaitingByFormType = null;
          } else {
            _tmpAbIsWaitingByFormType = _cursor.getInt(_cursorIndexOfAbIsWaitingByFormType);
          }
          _item.setAbIsWaitingByFormType(_tmpAbIsWaitingByFormType);
          final Integer _tmpAnWaitingMilkDaysCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle)) {
            _tmpAnWaitingMilkDaysCattle = null;
          } else {
            _tmpAnWaitingMilkDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysCattle);
          }
          _item.setAnWaitingMilkDaysCattle(_tmpAnWaitingMilkDaysCattle);
          final Integer _tmpAnWaitingMeatDaysCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle)) {
            _tmpAnWaitingMeatDaysCattle = null;
          } else {
            _tmpAnWaitingMeatDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysCattle);
          }
          _item.setAnWaitingMeatDaysCattle(_tmpAnWaitingMeatDaysCattle);
          final Integer _tmpAnWaitingOrgansDaysCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle)) {
            _tmpAnWaitingOrgansDaysCattle = null;
          } else {
            _tmpAnWaitingOrgansDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysCattle);
          }
          _item.setAnWaitingOrgansDaysCattle(_tmpAnWaitingOrgansDaysCattle);
          final Integer _tmpAnWaitingMilkDaysSmallCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle)) {
            _tmpAnWaitingMilkDaysSmallCattle = null;
          } else {
            _tmpAnWaitingMilkDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysSmallCattle);
          }
          _item.setAnWaitingMilkDaysSmallCattle(_tmpAnWaitingMilkDaysSmallCattle);
          final Integer _tmpAnWaitingMeatDaysSmallCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle)) {
            _tmpAnWaitingMeatDaysSmallCattle = null;
          } else {
            _tmpAnWaitingMeatDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysSmallCattle);
          }
          _item.setAnWaitingMeatDaysSmallCattle(_tmpAnWaitingMeatDaysSmallCattle);
          final Integer _tmpAnWaitingOrgansDaysSmallCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle)) {
            _tmpAnWaitingOrgansDaysSmallCattle = null;
          } else {
            _tmpAnWaitingOrgansDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysSmallCattle);
          }
          _item.setAnWaitingOrgansDaysSmallCattle(_tmpAnWaitingOrgansDaysSmallCattle);
          final Integer _tmpAnWaitingMeatDaysPigs;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs)) {
            _tmpAnWaitingMeatDaysPigs = null;
          } else {
            _tmpAnWaitingMeatDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPigs);
          }
          _item.setAnWaitingMeatDaysPigs(_tmpAnWaitingMeatDaysPigs);
          final Integer _tmpAnWaitingOrgansDaysPigs;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs)) {
            _tmpAnWaitingOrgansDaysPigs = null;
          } else {
            _tmpAnWaitingOrgansDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPigs);
          }
          _item.setAnWaitingOrgansDaysPigs(_tmpAnWaitingOrgansDaysPigs);
          final Integer _tmpAnWaitingEggsDaysPoultry;
          if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry)) {
            _tmpAnWaitingEggsDaysPoultry = null;
          } else {
            _tmpAnWaitingEggsDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingEggsDaysPoultry);
          }
          _item.setAnWaitingEggsDaysPoultry(_tmpAnWaitingEggsDaysPoultry);
          final Integer _tmpAnWaitingMeatDaysPoultry;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry)) {
            _tmpAnWaitingMeatDaysPoultry = null;
          } else {
            _tmpAnWaitingMeatDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPoultry);
          }
          _item.setAnWaitingMeatDaysPoultry(_tmpAnWaitingMeatDaysPoultry);
          final Integer _tmpAnWaitingOrgansDaysPoultry;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry)) {
            _tmpAnWaitingOrgansDaysPoultry = null;
          } else {
            _tmpAnWaitingOrgansDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPoultry);
          }
          _item.setAnWaitingOrgansDaysPoultry(_tmpAnWaitingOrgansDaysPoultry);
          final Integer _tmpAnWaitingMeatDaysEquine;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine)) {
            _tmpAnWaitingMeatDaysEquine = null;
          } else {
            _tmpAnWaitingMeatDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysEquine);
          }
          _item.setAnWaitingMeatDaysEquine(_tmpAnWaitingMeatDaysEquine);
          final Integer _tmpAnWaitingOrgansDaysEquine;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine)) {
            _tmpAnWaitingOrgansDaysEquine = null;
          } else {
            _tmpAnWaitingOrgansDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysEquine);
          }
          _item.setAnWaitingOrgansDaysEquine(_tmpAnWaitingOrgansDaysEquine);
          final Integer _tmpAnWaitingMilkDaysEquine;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine)) {
            _tmpAnWaitingMilkDaysEquine = null;
          } else {
            _tmpAnWaitingMilkDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysEquine);
          }
          _item.setAnWaitingMilkDaysEquine(_tmpAnWaitingMilkDaysEquine);
          final Integer _tmpAnWaitingHoneyDaysBees;
          if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees)) {
            _tmpAnWaitingHoneyDaysBees = null;
          } else {
            _tmpAnWaitingHoneyDaysBees = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDaysBees);
          }
          _item.setAnWaitingHoneyDaysBees(_tmpAnWaitingHoneyDaysBees);
          final String _tmpAcFormula;
          if (_cursor.isNull(_cursorIndexOfAcFormula)) {
            _tmpAcFormula = null;
          } else {
            _tmpAcFormula = _cursor.getString(_cursorIndexOfAcFormula);
          }
          _item.setAcFormula(_tmpAcFormula);
          final Integer _tmpAnWaitingHoneyDays;
          if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
            _tmpAnWaitingHoneyDays = null;
          } else {
            _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
          }
          _item.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
          final Integer _tmpAnWaitingEggsDays;
          if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
            _tmpAnWaitingEggsDays = null;
          } else {
            _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
          }
          _item.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
          final String _tmpAcBullBreed;
          if (_cursor.isNull(_cursorIndexOfAcBullBreed)) {
            _tmpAcBullBreed = null;
          } else {
            _tmpAcBullBreed = _cursor.getString(_cursorIndexOfAcBullBreed);
          }
          _item.setAcBullBreed(_tmpAcBullBreed);
          final Boolean _tmpAbMedicineIPH;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
          }
          if (_tmp_8 == null) {
            _tmpAbMedicineIPH = null;
          } else {
            // Same flag rule as above: 0 is false, any other integer is true, NULL stays null.
            _tmpAbMedicineIPH = _tmp_8 != 0;
          }
          _item.setAbMedicineIPH(_tmpAbMedicineIPH);
        } else  {
          // As in the other read, only a row with every column NULL yields a null SetItem, which
          // the non-null acIdent argument prevents.
          _item = null;
        }
        final ArrayList<SetProdStRoom> _tmpIndex;
        if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcIdent);
          // Looks up the list by this row's acIdent; duplicate rows of one set item get the same
          // list.
          _tmpIndex = _collectionListProdSt.get(_tmpKey_1);
        } else {
          _tmpIndex = null;
        }
        if (_tmpIndex == null) {
          // A row without a matching key gets a fresh empty list, so no result carries a null
          // list.
          _tmpListProdStCollection = new ArrayList<SetProdStRoom>();
        } else {
          _tmpListProdStCollection = _tmpIndex;
        }
        final SetItemWithSetProdSt _tmpItem = new SetItemWithSetProdSt();
        _tmpItem.setSetItem(_item);
        _tmpItem.setListProdSt(_tmpListProdStCollection);
        // One result per cursor row, duplicates from the join included.
        _result.add(_tmpItem);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released on every path, including an exception in the relation
      // query.
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the tVT_SetProdSt rows whose anQId is not in the list. Ids that match no row are
  // ignored.
  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    // Checked before any SQL is built, so a call from an inherited suspending transaction fails
    // before a statement is compiled.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVT_SetProdSt WHERE anQId NOT IN (");
    // One placeholder per id, so three ids give "NOT IN (?,?,?)". The list is not split into chunks,
    // so its size must stay within SQLite's host-parameter limit, or compileStatement throws. An
    // empty list gives "NOT IN ()", which SQLite accepts and which deletes every row. A null list
    // throws NullPointerException here.
    final int _inputSize = listAnQId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts; only its execution runs
    // inside the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : listAnQId) {
      // A null id is bound as NULL. "anQId NOT IN (..., NULL)" matches no row, so a null entry
      // deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Each Integer id widens to a long for binding, in list order, so the nth id fills the nth
        // placeholder.
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Rows whose anQId is NULL are kept when the list is not empty, because NULL NOT IN (1, 2)
      // is NULL rather than true. With ids 1 and 2 and stored rows 1, 2 and 3, only row 3 is
      // deleted.
      _stmt.executeUpdateDelete();
      // Commits the delete; if executeUpdateDelete throws, this is skipped and endTransaction
      // rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: the converter this class uses is created in its own field, so no
  // converter instance has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map with the tVT_SetProdSt rows whose acIdent equals its key, adding to
  // the lists in place. Callers keep references to these lists and read them afterwards, so the
  // lists must stay the same objects and are never replaced.
  private void __fetchRelationshipSetProdStRoom(final ArrayMap<String, ArrayList<SetProdStRoom>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query is run; this happens when the set item query returned no rows or only
    // rows with a NULL acIdent.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Every key becomes one bound placeholder, so maps over 999 keys are split to keep each query
    // at 999 placeholders or fewer. For 2500 keys the loop below calls this method with chunks of
    // 999, 999 and 502 keys, each running its own query.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<SetProdStRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<SetProdStRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk holds the same list objects as the full map, so rows added through the
        // recursive call land in the lists the caller already holds.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched right away and a fresh map started for the next keys.
        if (_tmpIndex == 999) {
          __fetchRelationshipSetProdStRoom(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SetProdStRoom>>(999);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk. With exactly 1998 keys there is none, because both chunks
      // were full, and the call is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipSetProdStRoom(_tmpInnerMap);
      }
      // Returns so the full map is not queried again after all of its chunks have been fetched.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named one by one, so their positions are known in advance and the fixed indexes
    // 0 to 8 below match them.
    _stringBuilder.append("SELECT `anQId`,`acIdent`,`anNo`,`acIdentChild`,`anQty`,`acUM`,`acNote`,`acName`,`acType` FROM `tVT_SetProdSt` WHERE `acIdent` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key; nothing is bound ahead of the key list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys come from a map key set, so each is bound once. A null key would be bound as NULL and
    // match no row, since acIdent IN (NULL) is not true.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Passing false returns the cursor without a copy; it is read once, front to back.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // acIdent sits at index 1 of the named column list, so the -1 early return is not taken for
      // this query. If it were, the lists would stay empty, and the finally block would still
      // close the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acIdent");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the SELECT list, from anQId at 0 to acType at 8; reordering that
      // list without changing these numbers would put values into the wrong fields.
      final int _cursorIndexOfAnQId = 0;
      final int _cursorIndexOfAcIdent = 1;
      final int _cursorIndexOfAnNo = 2;
      final int _cursorIndexOfAcIdentChild = 3;
      final int _cursorIndexOfAnQty = 4;
      final int _cursorIndexOfAcUM = 5;
      final int _cursorIndexOfAcNote = 6;
      final int _cursorIndexOfAcName = 7;
      final int _cursorIndexOfAcType = 8;
      while (_cursor.moveToNext()) {
        // Rows with a NULL acIdent are skipped here, and the IN filter would not return them
        // anyway.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // The lookup uses exact String equality. A row whose acIdent has no entry in the map is
          // skipped instead of adding a new key.
          final ArrayList<SetProdStRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            // Each row builds a new SetProdStRoom. Rows are appended in the order SQLite returns
            // them, with no sorting by anNo.
            final SetProdStRoom _item_1 = new SetProdStRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item_1.setAnQId(_tmpAnQId);
            final String _tmpAcIdent;
            if (_cursor.isNull(_cursorIndexOfAcIdent)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
            }
            _item_1.setAcIdent(_tmpAcIdent);
            final Integer _tmpAnNo;
            if (_cursor.isNull(_cursorIndexOfAnNo)) {
              _tmpAnNo = null;
            } else {
              _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            }
            _item_1.setAnNo(_tmpAnNo);
            final String _tmpAcIdentChild;
            if (_cursor.isNull(_cursorIndexOfAcIdentChild)) {
              _tmpAcIdentChild = null;
            } else {
              _tmpAcIdentChild = _cursor.getString(_cursorIndexOfAcIdentChild);
            }
            _item_1.setAcIdentChild(_tmpAcIdentChild);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnQty);
            }
            // anQty comes back through fromLong, the reverse of the toLong that insertAll's
            // binding applies when the row is written.
            final BigDecimal _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
            _item_1.setAnQty(_tmpAnQty);
            final String _tmpAcUM;
            if (_cursor.isNull(_cursorIndexOfAcUM)) {
              _tmpAcUM = null;
            } else {
              _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
            }
            _item_1.setAcUM(_tmpAcUM);
            final String _tmpAcNote;
            if (_cursor.isNull(_cursorIndexOfAcNote)) {
              _tmpAcNote = null;
            } else {
              _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            }
            _item_1.setAcNote(_tmpAcNote);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item_1.setAcName(_tmpAcName);
            final String _tmpAcType;
            if (_cursor.isNull(_cursorIndexOfAcType)) {
              _tmpAcType = null;
            } else {
              _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
            }
            _item_1.setAcType(_tmpAcType);
            // Appending to the shared list is what makes this row visible to every result that
            // holds this key's list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Runs even after the early return above, so the cursor is closed on every path.
      _cursor.close();
    }
  }
}
