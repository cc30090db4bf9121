/*
 * Stores and reads contract price rows in tHE_SetSubjPriceItem through Room. insertAll writes a
 * list in one transaction with INSERT OR REPLACE. findByKeys and findAllByKeys select rows for an
 * ident and subject pair whose acInvoInOut is 'P' and whose date range covers today, highest anQid
 * first. The five monetary fields pass through one shared RoomDataTypeConverters instance, toLong
 * on the way in and fromLong on the way out, so the stored integers only make sense through that
 * converter. Both readers map columns by name, then close the cursor and release the query in
 * finally.
 */
package app.dao2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.ContractPriceRoom;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContractPriceDaoImpl implements ContractPriceDao {
  private final RoomDatabase __db;

  // Built once in the constructor. Its createQuery and bind define the column order, so the
  // thirteen placeholders and the index passed to each bind call must stay in step.
  private final EntityInsertionAdapter<ContractPriceRoom> __insertionAdapterOfContractPriceRoom;

  // One converter instance serves both the insertion adapter's bind and the two readers, so a
  // value written with toLong is decoded by the same object's fromLong.
  private final RoomDataTypeConverters __priceConverter = new RoomDataTypeConverters();

  public ContractPriceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContractPriceRoom = new EntityInsertionAdapter<ContractPriceRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key conflicts with a stored one replaces it instead of
        // failing the whole batch.
        return "INSERT OR REPLACE INTO `tHE_SetSubjPriceItem` (`anQid`,`acSubject`,`acIdent`,`acInvoInOut`,`adDateStart`,`adDateEnd`,`anPrice`,`anRebate`,`anRebate2`,`anRebate3`,`anSalePrice`,`acFormula`,`acWayOfCalcDist`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContractPriceRoom value) {
        // Each nullable getter maps to bindNull rather than a default, so a missing value is
        // stored as SQL NULL; an entity without anQid, for example, is written with NULL there.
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
        // Monetary fields are bound as integers produced by the converter, and a null from toLong
        // stores NULL. The readers decode the column with getLong and fromLong, so both directions
        // rely on the same conversion.
        final Long _tmp = __priceConverter.toLong(value.getAnPrice());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __priceConverter.toLong(value.getAnRebate());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = __priceConverter.toLong(value.getAnRebate2());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3 = __priceConverter.toLong(value.getAnRebate3());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final Long _tmp_4 = __priceConverter.toLong(value.getAnSalePrice());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        // Text fields go in unchanged with bindString. The date columns are stored as text, which
        // the readers' date() calls must be able to parse.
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

  // Returns the shared immutable Collections.EMPTY_LIST; calling add on it throws
  // UnsupportedOperationException.
  public static List<?> emptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insertAll(List<ContractPriceRoom> liPrices) {
    // Room's guard against running this blocking write while a suspending transaction is open on
    // the database.
    __db.assertNotSuspendingTransaction();
    // The whole list is written inside one transaction. If any row throws, endTransaction runs
    // without setTransactionSuccessful and the batch is rolled back, so a list is stored entirely
    // or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContractPriceRoom.insert(liPrices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ContractPriceRoom findByKeys(String ident, String subject) {
    // Picks at most one row. acInvoInOut must be 'P', and today, which SQLite's date('now') gives
    // in UTC, must fall between the start and end dates. ifnull swaps a NULL adDateEnd for today,
    // so the range stays open-ended. A NULL or unparseable adDateStart makes date() return NULL,
    // BETWEEN is then not true, and the row is skipped. Among matches the highest anQid wins; for
    // example, if ids 7 and 12 are both valid, 12 is returned.
    final String _sql = "SELECT * FROM tHE_SetSubjPriceItem  WHERE acIdent = ? AND  acSubject = ? AND  acInvoInOut = 'P' AND  (date('now') BETWEEN date(adDateStart) AND ifnull(date(adDateEnd),date('now')))  ORDER BY anQid DESC limit 1 ";
    // Acquires a pooled query with two bind slots. It is released in finally so the pool can reuse
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL. Since acIdent = NULL is never true in SQL, a null ident or
    // subject yields no row and a null result.
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    _argIndex = 2;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal. The false argument tells DBUtil not
    // to copy the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter. A renamed or
      // missing column throws IllegalArgumentException here, before any row is read.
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
      // Only the first row is read because the query already limits itself to one. With no row the
      // method returns null rather than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new ContractPriceRoom();
        final Integer _tmpAnQid;
        // Each column is checked with isNull first, so SQL NULL reaches the entity as Java null
        // rather than a value read by getInt or getString.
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
        // The stored integer is decoded by the same converter that bind used; a NULL column passes
        // null to fromLong.
        _result.setAnPrice(__priceConverter.fromLong(_tmpAnPrice));
        final Long _tmpAnRebate;
        if (_cursor.isNull(_cursorIndexOfAnRebate)) {
          _tmpAnRebate = null;
        } else {
          _tmpAnRebate = _cursor.getLong(_cursorIndexOfAnRebate);
        }
        _result.setAnRebate(__priceConverter.fromLong(_tmpAnRebate));
        final Long _tmpAnRebate2;
        if (_cursor.isNull(_cursorIndexOfAnRebate2)) {
          _tmpAnRebate2 = null;
        } else {
          _tmpAnRebate2 = _cursor.getLong(_cursorIndexOfAnRebate2);
        }
        _result.setAnRebate2(__priceConverter.fromLong(_tmpAnRebate2));
        final Long _tmpAnRebate3;
        if (_cursor.isNull(_cursorIndexOfAnRebate3)) {
          _tmpAnRebate3 = null;
        } else {
          _tmpAnRebate3 = _cursor.getLong(_cursorIndexOfAnRebate3);
        }
        _result.setAnRebate3(__priceConverter.fromLong(_tmpAnRebate3));
        final Long _tmpAnSalePrice;
        if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
          _tmpAnSalePrice = null;
        } else {
          _tmpAnSalePrice = _cursor.getLong(_cursorIndexOfAnSalePrice);
        }
        _result.setAnSalePrice(__priceConverter.fromLong(_tmpAnSalePrice));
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
      // Closing the cursor and releasing the pooled statement happen even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContractPriceRoom> findAllByKeys(String ident, String subject) {
    // Same filter as findByKeys but without LIMIT, so every row valid today is returned, highest
    // anQid first.
    final String _sql = "SELECT * FROM tHE_SetSubjPriceItem  WHERE acIdent = ? AND  acSubject = ? AND  acInvoInOut = 'P' AND  (date('now') BETWEEN date(adDateStart) AND ifnull(date(adDateEnd),date('now')))  ORDER BY anQid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    _argIndex = 2;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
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
      // Presized to the cursor's row count. When nothing matches, this empty list is returned, not
      // null.
      final List<ContractPriceRoom> _result = new ArrayList<ContractPriceRoom>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once in anQid DESC
      // order.
      while(_cursor.moveToNext()) {
        final ContractPriceRoom _item;
        _item = new ContractPriceRoom();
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
        final Long _tmpAnPrice;
        if (_cursor.isNull(_cursorIndexOfAnPrice)) {
          _tmpAnPrice = null;
        } else {
          _tmpAnPrice = _cursor.getLong(_cursorIndexOfAnPrice);
        }
        // Decoded through the shared converter exactly as in findByKeys.
        _item.setAnPrice(__priceConverter.fromLong(_tmpAnPrice));
        final Long _tmpAnRebate;
        if (_cursor.isNull(_cursorIndexOfAnRebate)) {
          _tmpAnRebate = null;
        } else {
          _tmpAnRebate = _cursor.getLong(_cursorIndexOfAnRebate);
        }
        _item.setAnRebate(__priceConverter.fromLong(_tmpAnRebate));
        final Long _tmpAnRebate2;
        if (_cursor.isNull(_cursorIndexOfAnRebate2)) {
          _tmpAnRebate2 = null;
        } else {
          _tmpAnRebate2 = _cursor.getLong(_cursorIndexOfAnRebate2);
        }
        _item.setAnRebate2(__priceConverter.fromLong(_tmpAnRebate2));
        final Long _tmpAnRebate3;
        if (_cursor.isNull(_cursorIndexOfAnRebate3)) {
          _tmpAnRebate3 = null;
        } else {
          _tmpAnRebate3 = _cursor.getLong(_cursorIndexOfAnRebate3);
        }
        _item.setAnRebate3(__priceConverter.fromLong(_tmpAnRebate3));
        final Long _tmpAnSalePrice;
        if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
          _tmpAnSalePrice = null;
        } else {
          _tmpAnSalePrice = _cursor.getLong(_cursorIndexOfAnSalePrice);
        }
        _item.setAnSalePrice(__priceConverter.fromLong(_tmpAnSalePrice));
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
}
