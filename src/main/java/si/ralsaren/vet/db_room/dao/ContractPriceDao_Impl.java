/*
 * Reads and writes contract price rows in the tHE_SetSubjPriceItem table through a Room database
 * handle. insertAll writes a batch of ContractPriceRoom objects in one transaction, using the
 * insertion adapter built once in the constructor. The two lookups share one filter: item ident,
 * subject, an acInvoInOut value of 'P', and a start–end window that includes today. One lookup
 * returns every match with the largest anQid first, and the other returns only the top match. The
 * five BigDecimal fields are integers in the table, and the shared converter instance translates
 * them in both directions.
 */
package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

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

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.ContractPriceRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContractPriceDao_Impl implements ContractPriceDao {
  // Database that every statement here runs against; it also owns the transaction that insertAll
  // opens and closes.
  private final RoomDatabase __db;

  // Prepared insert, built once in the constructor and reused by every insertAll call.
  private final EntityInsertionAdapter<ContractPriceRoom> __insertionAdapterOfContractPriceRoom;

  // Converts between BigDecimal and Long, both when bind writes a row and when the lookups read
  // rows back; this one instance is shared by all methods of this class.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  public ContractPriceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContractPriceRoom = new EntityInsertionAdapter<ContractPriceRoom>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts with an existing one on a primary key or
        // unique constraint deletes the old row and takes its place instead of failing. The
        // thirteen placeholders are filled by bind below in exactly this column order, so adding
        // or moving a column means changing both lists together.
        return "INSERT OR REPLACE INTO `tHE_SetSubjPriceItem` (`anQid`,`acSubject`,`acIdent`,`acInvoInOut`,`adDateStart`,`adDateEnd`,`anPrice`,`anRebate`,`anRebate2`,`anRebate3`,`anSalePrice`,`acFormula`,`acWayOfCalcDist`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one object to the thirteen placeholders, 1-based, in the column order of the query
      // above. Each field is checked for null first and bound as SQL NULL, since bindString and
      // bindLong need a value.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContractPriceRoom value) {
        if (value.getAnQid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQid());
        }
        if (value.getAcSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcSubject());
        }
        if (value.getAcIdent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcIdent());
        }
        if (value.getAcInvoInOut() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcInvoInOut());
        }
        if (value.getAdDateStart() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdDateStart());
        }
        if (value.getAdDateEnd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdDateEnd());
        }
        // The BigDecimal fields are turned into Long by the converter before binding; whenever the
        // converter returns null, the column is bound as NULL.
        final Long _tmp;
        _tmp = __roomDataTypeConverters.toLong(value.getAnPrice());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __roomDataTypeConverters.toLong(value.getAnRebate());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __roomDataTypeConverters.toLong(value.getAnRebate2());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __roomDataTypeConverters.toLong(value.getAnRebate3());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = __roomDataTypeConverters.toLong(value.getAnSalePrice());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        if (value.getAcFormula() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcFormula());
        }
        if (value.getAcWayOfCalcDist() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcWayOfCalcDist());
        }
      }
    };
  }

  // Writes the whole list in one transaction. setTransactionSuccessful is reached only if every
  // row inserts; otherwise endTransaction in finally rolls back, and no row of the batch is kept.
  // An empty list commits with no change. assertNotSuspendingTransaction makes Room reject this
  // blocking call when it is made from inside a suspending transaction.
  @Override
  public void insertAll(final List<ContractPriceRoom> arrayPrices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContractPriceRoom.insert(arrayPrices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row whose acIdent and acSubject both equal the arguments, and whose validity
  // window includes today, largest anQid first. A null argument binds NULL, and since NULL = NULL
  // is not true in SQL, the result is then an empty list. No match also gives an empty list, never
  // null.
  @Override
  public List<ContractPriceRoom> getByAcIdentOrAcSubject(final String acIdent, final String acSubject) {
    // date('now') is today's date in UTC. A null adDateEnd is replaced with today, so an
    // open-ended row stays valid from its start onwards: a row that started yesterday with no end
    // is returned, and one starting tomorrow is not. A null or unparseable adDateStart makes
    // date() yield NULL, the BETWEEN is then not true, and the row is left out.
    final String _sql = "SELECT * FROM tHE_SetSubjPriceItem  WHERE acIdent = ? AND  acSubject = ? AND  acInvoInOut = 'P' AND  (date('now') BETWEEN date(adDateStart) AND ifnull(date(adDateEnd),date('now')))  ORDER BY anQid DESC";
    // Takes a pooled query object sized for two arguments; it must be given back with release,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    _argIndex = 2;
    if (acSubject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSubject);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. The cursor is closed and the statement released in
    // finally, even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because the query selects *, so the mapping does not depend
      // on the table's column order. A missing column throws here, before any row is read.
      final int _cursorIndexOfAnQid = CursorUtil.getColumnIndexOrThrow(_cursor, "anQid");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcInvoInOut = CursorUtil.getColumnIndexOrThrow(_cursor, "acInvoInOut");
      final int _cursorIndexOfAdDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateStart");
      final int _cursorIndexOfAdDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateEnd");
      final int _cursorIndexOfAnPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anPrice");
      final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
      final int _cursorIndexOfAnRebate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate2");
      final int _cursorIndexOfAnRebate3 = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate3");
      final int _cursorIndexOfAnSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anSalePrice");
      final int _cursorIndexOfAcFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "acFormula");
      final int _cursorIndexOfAcWayOfCalcDist = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfCalcDist");
      // Sized from getCount, which makes the cursor count all rows before the loop starts.
      final List<ContractPriceRoom> _result = new ArrayList<ContractPriceRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContractPriceRoom _item;
        _item = new ContractPriceRoom();
        // anQid is a nullable Integer, so getInt is called only when the column is not NULL, and
        // NULL stays null on the object.
        final Integer _tmpAnQid;
        if (_cursor.isNull(_cursorIndexOfAnQid)) {
          _tmpAnQid = null;
        } else {
          _tmpAnQid = _cursor.getInt(_cursorIndexOfAnQid);
        }
        _item.setAnQid(_tmpAnQid);
        final String _tmpAcSubject;
        if (_cursor.isNull(_cursorIndexOfAcSubject)) {
          _tmpAcSubject = null;
        } else {
          _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
        }
        _item.setAcSubject(_tmpAcSubject);
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _item.setAcIdent(_tmpAcIdent);
        final String _tmpAcInvoInOut;
        if (_cursor.isNull(_cursorIndexOfAcInvoInOut)) {
          _tmpAcInvoInOut = null;
        } else {
          _tmpAcInvoInOut = _cursor.getString(_cursorIndexOfAcInvoInOut);
        }
        _item.setAcInvoInOut(_tmpAcInvoInOut);
        final String _tmpAdDateStart;
        if (_cursor.isNull(_cursorIndexOfAdDateStart)) {
          _tmpAdDateStart = null;
        } else {
          _tmpAdDateStart = _cursor.getString(_cursorIndexOfAdDateStart);
        }
        _item.setAdDateStart(_tmpAdDateStart);
        final String _tmpAdDateEnd;
        if (_cursor.isNull(_cursorIndexOfAdDateEnd)) {
          _tmpAdDateEnd = null;
        } else {
          _tmpAdDateEnd = _cursor.getString(_cursorIndexOfAdDateEnd);
        }
        _item.setAdDateEnd(_tmpAdDateEnd);
        // Price and rebate columns are read as Long and handed to the converter, which turns them
        // back into BigDecimal; a NULL column passes null to the converter.
        final Long _tmpAnPrice;
        if (_cursor.isNull(_cursorIndexOfAnPrice)) {
          _tmpAnPrice = null;
        } else {
          _tmpAnPrice = _cursor.getLong(_cursorIndexOfAnPrice);
        }
        final BigDecimal _tmpAnPrice_1;
        _tmpAnPrice_1 = __roomDataTypeConverters.fromLong(_tmpAnPrice);
        _item.setAnPrice(_tmpAnPrice_1);
        final Long _tmpAnRebate;
        if (_cursor.isNull(_cursorIndexOfAnRebate)) {
          _tmpAnRebate = null;
        } else {
          _tmpAnRebate = _cursor.getLong(_cursorIndexOfAnRebate);
        }
        final BigDecimal _tmpAnRebate_1;
        _tmpAnRebate_1 = __roomDataTypeConverters.fromLong(_tmpAnRebate);
        _item.setAnRebate(_tmpAnRebate_1);
        final Long _tmpAnRebate2;
        if (_cursor.isNull(_cursorIndexOfAnRebate2)) {
          _tmpAnRebate2 = null;
        } else {
          _tmpAnRebate2 = _cursor.getLong(_cursorIndexOfAnRebate2);
        }
        final BigDecimal _tmpAnRebate2_1;
        _tmpAnRebate2_1 = __roomDataTypeConverters.fromLong(_tmpAnRebate2);
        _item.setAnRebate2(_tmpAnRebate2_1);
        final Long _tmpAnRebate3;
        if (_cursor.isNull(_cursorIndexOfAnRebate3)) {
          _tmpAnRebate3 = null;
        } else {
          _tmpAnRebate3 = _cursor.getLong(_cursorIndexOfAnRebate3);
        }
        final BigDecimal _tmpAnRebate3_1;
        _tmpAnRebate3_1 = __roomDataTypeConverters.fromLong(_tmpAnRebate3);
        _item.setAnRebate3(_tmpAnRebate3_1);
        final Long _tmpAnSalePrice;
        if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
          _tmpAnSalePrice = null;
        } else {
          _tmpAnSalePrice = _cursor.getLong(_cursorIndexOfAnSalePrice);
        }
        final BigDecimal _tmpAnSalePrice_1;
        _tmpAnSalePrice_1 = __roomDataTypeConverters.fromLong(_tmpAnSalePrice);
        _item.setAnSalePrice(_tmpAnSalePrice_1);
        final String _tmpAcFormula;
        if (_cursor.isNull(_cursorIndexOfAcFormula)) {
          _tmpAcFormula = null;
        } else {
          _tmpAcFormula = _cursor.getString(_cursorIndexOfAcFormula);
        }
        _item.setAcFormula(_tmpAcFormula);
        final String _tmpAcWayOfCalcDist;
        if (_cursor.isNull(_cursorIndexOfAcWayOfCalcDist)) {
          _tmpAcWayOfCalcDist = null;
        } else {
          _tmpAcWayOfCalcDist = _cursor.getString(_cursorIndexOfAcWayOfCalcDist);
        }
        _item.setAcWayOfCalcDist(_tmpAcWayOfCalcDist);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter and ordering as getByAcIdentOrAcSubject, but limit 1 keeps only the row with the
  // largest anQid. Returns null when nothing matches, which includes every call where either
  // argument is null.
  @Override
  public ContractPriceRoom getByAcIdentOrAcSubjectTest(final String acIdent, final String acSubject) {
    final String _sql = "SELECT * FROM tHE_SetSubjPriceItem  WHERE acIdent = ? AND  acSubject = ? AND  acInvoInOut = 'P' AND  (date('now') BETWEEN date(adDateStart) AND ifnull(date(adDateEnd),date('now')))  ORDER BY anQid DESC limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    _argIndex = 2;
    if (acSubject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSubject);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQid = CursorUtil.getColumnIndexOrThrow(_cursor, "anQid");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcInvoInOut = CursorUtil.getColumnIndexOrThrow(_cursor, "acInvoInOut");
      final int _cursorIndexOfAdDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateStart");
      final int _cursorIndexOfAdDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateEnd");
      final int _cursorIndexOfAnPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anPrice");
      final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
      final int _cursorIndexOfAnRebate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate2");
      final int _cursorIndexOfAnRebate3 = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate3");
      final int _cursorIndexOfAnSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anSalePrice");
      final int _cursorIndexOfAcFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "acFormula");
      final int _cursorIndexOfAcWayOfCalcDist = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfCalcDist");
      final ContractPriceRoom _result;
      // moveToFirst is false on an empty result, and that case leads to the null result below.
      if(_cursor.moveToFirst()) {
        _result = new ContractPriceRoom();
        final Integer _tmpAnQid;
        if (_cursor.isNull(_cursorIndexOfAnQid)) {
          _tmpAnQid = null;
        } else {
          _tmpAnQid = _cursor.getInt(_cursorIndexOfAnQid);
        }
        _result.setAnQid(_tmpAnQid);
        final String _tmpAcSubject;
        if (_cursor.isNull(_cursorIndexOfAcSubject)) {
          _tmpAcSubject = null;
        } else {
          _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
        }
        _result.setAcSubject(_tmpAcSubject);
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _result.setAcIdent(_tmpAcIdent);
        final String _tmpAcInvoInOut;
        if (_cursor.isNull(_cursorIndexOfAcInvoInOut)) {
          _tmpAcInvoInOut = null;
        } else {
          _tmpAcInvoInOut = _cursor.getString(_cursorIndexOfAcInvoInOut);
        }
        _result.setAcInvoInOut(_tmpAcInvoInOut);
        final String _tmpAdDateStart;
        if (_cursor.isNull(_cursorIndexOfAdDateStart)) {
          _tmpAdDateStart = null;
        } else {
          _tmpAdDateStart = _cursor.getString(_cursorIndexOfAdDateStart);
        }
        _result.setAdDateStart(_tmpAdDateStart);
        final String _tmpAdDateEnd;
        if (_cursor.isNull(_cursorIndexOfAdDateEnd)) {
          _tmpAdDateEnd = null;
        } else {
          _tmpAdDateEnd = _cursor.getString(_cursorIndexOfAdDateEnd);
        }
        _result.setAdDateEnd(_tmpAdDateEnd);
        final Long _tmpAnPrice;
        if (_cursor.isNull(_cursorIndexOfAnPrice)) {
          _tmpAnPrice = null;
        } else {
          _tmpAnPrice = _cursor.getLong(_cursorIndexOfAnPrice);
        }
        final BigDecimal _tmpAnPrice_1;
        _tmpAnPrice_1 = __roomDataTypeConverters.fromLong(_tmpAnPrice);
        _result.setAnPrice(_tmpAnPrice_1);
        final Long _tmpAnRebate;
        if (_cursor.isNull(_cursorIndexOfAnRebate)) {
          _tmpAnRebate = null;
        } else {
          _tmpAnRebate = _cursor.getLong(_cursorIndexOfAnRebate);
        }
        final BigDecimal _tmpAnRebate_1;
        _tmpAnRebate_1 = __roomDataTypeConverters.fromLong(_tmpAnRebate);
        _result.setAnRebate(_tmpAnRebate_1);
        final Long _tmpAnRebate2;
        if (_cursor.isNull(_cursorIndexOfAnRebate2)) {
          _tmpAnRebate2 = null;
        } else {
          _tmpAnRebate2 = _cursor.getLong(_cursorIndexOfAnRebate2);
        }
        final BigDecimal _tmpAnRebate2_1;
        _tmpAnRebate2_1 = __roomDataTypeConverters.fromLong(_tmpAnRebate2);
        _result.setAnRebate2(_tmpAnRebate2_1);
        final Long _tmpAnRebate3;
        if (_cursor.isNull(_cursorIndexOfAnRebate3)) {
          _tmpAnRebate3 = null;
        } else {
          _tmpAnRebate3 = _cursor.getLong(_cursorIndexOfAnRebate3);
        }
        final BigDecimal _tmpAnRebate3_1;
        _tmpAnRebate3_1 = __roomDataTypeConverters.fromLong(_tmpAnRebate3);
        _result.setAnRebate3(_tmpAnRebate3_1);
        final Long _tmpAnSalePrice;
        if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
          _tmpAnSalePrice = null;
        } else {
          _tmpAnSalePrice = _cursor.getLong(_cursorIndexOfAnSalePrice);
        }
        final BigDecimal _tmpAnSalePrice_1;
        _tmpAnSalePrice_1 = __roomDataTypeConverters.fromLong(_tmpAnSalePrice);
        _result.setAnSalePrice(_tmpAnSalePrice_1);
        final String _tmpAcFormula;
        if (_cursor.isNull(_cursorIndexOfAcFormula)) {
          _tmpAcFormula = null;
        } else {
          _tmpAcFormula = _cursor.getString(_cursorIndexOfAcFormula);
        }
        _result.setAcFormula(_tmpAcFormula);
        final String _tmpAcWayOfCalcDist;
        if (_cursor.isNull(_cursorIndexOfAcWayOfCalcDist)) {
          _tmpAcWayOfCalcDist = null;
        } else {
          _tmpAcWayOfCalcDist = _cursor.getString(_cursorIndexOfAcWayOfCalcDist);
        }
        _result.setAcWayOfCalcDist(_tmpAcWayOfCalcDist);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list; the converter this class uses is created in its own field rather than
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
