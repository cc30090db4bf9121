package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper;

@SuppressWarnings("unchecked")
public final class TreatmentAnimalDao_AppDatabase_Impl implements TreatmentAnimalDao {
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by every mapped row. It turns the stored Long and String
   * columns into BigDecimal and LocalDateTime.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  /**
   * Adds to each list in _map the tVT_TreatmentWelneTroSerialno rows whose anNo equals that
   * list's key. A key with no matching rows keeps its list unchanged, so the caller gets an empty
   * list rather than null.
   */
  private void __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _map) {
    // An empty map returns before any SQL is built, which would otherwise end in an empty "IN ()"
    // list.
    if (_map.isEmpty()) {
      return;
    }
    // Each key needs one bind parameter, so large maps are split into chunks no bigger than
    // MAX_BIND_PARAMETER_CNT. With a limit of 999, 2100 keys run as three queries of 999, 999 and
    // 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as _map, so rows added during the recursive call
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This sends the final partial chunk; without it, the last (size mod limit) keys would get
      // no rows.
      if (_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `acKey`,`anNo`,`anSubNo`,`acIdent`,`acSerialNo`,`anQty`,`adDateDue`,`anOldQty` FROM `tVT_TreatmentWelneTroSerialno` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the same order as the placeholders, starting at index 1 as SQLite
    // requires.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      // If the result has no anNo column, nothing can be matched, and every list is left as it
      // was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions must match the column order of the SELECT above. Reordering that
      // list without updating them would map values into the wrong fields.
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAnSubNo = 2;
      final int _cursorIndexOfAcIdent = 3;
      final int _cursorIndexOfAcSerialNo = 4;
      final int _cursorIndexOfAnQty = 5;
      final int _cursorIndexOfAdDateDue = 6;
      final int _cursorIndexOfAnOldQty = 7;
      while (_cursor.moveToNext()) {
        // Rows with a NULL anNo cannot belong to any key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<TreatmentWelneTroSerialNoRoom> _tmpRelation = _map.get(_tmpKey);
          // Rows whose anNo was not requested are ignored rather than creating new entries.
          if (_tmpRelation != null) {
            final TreatmentWelneTroSerialNoRoom _item_1;
            _item_1 = new TreatmentWelneTroSerialNoRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // anNo is read as int here, while the key above is read as long.
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item_1.setAnNo(_tmpAnNo);
            final int _tmpAnSubNo;
            _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
            _item_1.setAnSubNo(_tmpAnSubNo);
            final String _tmpAcIdent;
            if (_cursor.isNull(_cursorIndexOfAcIdent)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
            }
            _item_1.setAcIdent(_tmpAcIdent);
            final String _tmpAcSerialNo;
            if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
              _tmpAcSerialNo = null;
            } else {
              _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
            }
            _item_1.setAcSerialNo(_tmpAcSerialNo);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnQty);
            }
            final BigDecimal _tmpAnQty;
            // Quantities are stored as integers, and the converter decides how they become
            // BigDecimal, including the null case.
            _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
            _item_1.setAnQty(_tmpAnQty);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
            }
            final LocalDateTime _tmpAdDateDue;
            // The due date is stored as text, and null text goes to the converter as null.
            _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdDateDue(_tmpAdDateDue);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfAnOldQty);
            }
            final BigDecimal _tmpAnOldQty;
            _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_2);
            _item_1.setAnOldQty(_tmpAnOldQty);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with one TreatmentBillingWrapper per tVt_TreatmentWelneTro row
   * whose anNo matches the key. Each wrapper carries its billing row and the serial-number rows
   * that share its anNo.
   */
  private void __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(
      final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _map) {
    try {
      if (_map.isEmpty()) {
        return;
      }
      // This uses the same chunking as the serial-number fetch. Each chunk runs its own nested
      // serial-number lookup.
      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
        LongSparseArray<ArrayList<TreatmentBillingWrapper>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        int _tmpIndex = 0;
        int _mapIndex = 0;
        final int _limit = _map.size();
        while (_mapIndex < _limit) {
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            _tmpIndex = 0;
          }
        }
        if (_tmpIndex > 0) {
          __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_tmpInnerMap);
        }
        return;
      }
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT `acKey`,`anNo`,`anSubNo`,`acIdent`,`acName`,`anQty`,`anPrice`,`anRebate`,`acVatCode`,`anVat`,`anVatBase`,`anVatAmount`,`anForPay`,`anValue`,`anRebateValue`,`anInsuranceValue`,`anPack`,`acUm`,`qtyRequired`,`anSalePrice`,`anOldQty`,`isPackage`,`acCostDrv`,`acDept`,`vaccinationAnNo`,`adIdentDateTime`,`abMedicineIPV` FROM `tVt_TreatmentWelneTro` WHERE `anNo` IN (");
      final int _inputSize = _map.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      for (int i = 0; i < _map.size(); i++) {
        long _item = _map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex++;
      }
      // true is passed here, while the serial-number fetch passes false. This cursor is walked
      // twice: once to collect keys and once to map rows.
      final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
        if (_itemKeyIndex == -1) {
          return;
        }
        // The first pass collects each distinct billing anNo with an empty list. This lets all
        // serial numbers be loaded in one batched call instead of one query per row.
        final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNoByAnNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
        {
          while (_cursor.moveToNext()) {
            // Column 1 is anNo by position in the SELECT. It must stay in step with the column
            // list and with _cursorIndexOfAnNo.
            if (!_cursor.isNull(1)) {
              final long _tmpKey = _cursor.getLong(1);
              ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoByAnNoCollection = _collectionSerialNoByAnNo.get(_tmpKey);
              if (_tmpSerialNoByAnNoCollection == null) {
                _tmpSerialNoByAnNoCollection = new ArrayList<TreatmentWelneTroSerialNoRoom>();
                _collectionSerialNoByAnNo.put(_tmpKey, _tmpSerialNoByAnNoCollection);
              }
            }
          }
        }
        // This rewinds to before the first row. Without it, the mapping loop below would find the
        // cursor already at the end and add nothing.
        _cursor.moveToPosition(-1);
        // Serial numbers must be loaded before the mapping loop, because the wrappers take these
        // lists as they are at that moment.
        __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNoByAnNo);
        final int _cursorIndexOfAcKey = 0;
        final int _cursorIndexOfAnNo = 1;
        final int _cursorIndexOfAnSubNo = 2;
        final int _cursorIndexOfAcIdent = 3;
        final int _cursorIndexOfAcName = 4;
        final int _cursorIndexOfAnQty = 5;
        final int _cursorIndexOfAnPrice = 6;
        final int _cursorIndexOfAnRebate = 7;
        final int _cursorIndexOfAcVatCode = 8;
        final int _cursorIndexOfAnVat = 9;
        final int _cursorIndexOfAnVatBase = 10;
        final int _cursorIndexOfAnVatAmount = 11;
        final int _cursorIndexOfAnForPay = 12;
        final int _cursorIndexOfAnValue = 13;
        final int _cursorIndexOfAnRebateValue = 14;
        final int _cursorIndexOfAnInsuranceValue = 15;
        final int _cursorIndexOfAnPack = 16;
        final int _cursorIndexOfAcUm = 17;
        final int _cursorIndexOfQtyRequired = 18;
        final int _cursorIndexOfAnSalePrice = 19;
        final int _cursorIndexOfAnOldQty = 20;
        final int _cursorIndexOfIsPackage = 21;
        final int _cursorIndexOfAcCostDrv = 22;
        final int _cursorIndexOfAcDept = 23;
        final int _cursorIndexOfVaccinationAnNo = 24;
        final int _cursorIndexOfAdIdentDateTime = 25;
        final int _cursorIndexOfAbMedicineIPV = 26;
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_itemKeyIndex)) {
            final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
            ArrayList<TreatmentBillingWrapper> _tmpRelation = _map.get(_tmpKey_1);
            if (_tmpRelation != null) {
              final TreatmentWelneTroRoom _tmpItem;
              // The billing object is left null only when every selected column is NULL. A row
              // with any non-null value is fully mapped.
              if (_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnSubNo) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVatAmount) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebateValue) && _cursor.isNull(_cursorIndexOfAnInsuranceValue) && _cursor.isNull(_cursorIndexOfAnPack) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfQtyRequired) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnOldQty) && _cursor.isNull(_cursorIndexOfIsPackage) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfVaccinationAnNo) && _cursor.isNull(_cursorIndexOfAdIdentDateTime) && _cursor.isNull(_cursorIndexOfAbMedicineIPV)) {
                _tmpItem = null;
              } else {
                _tmpItem = new TreatmentWelneTroRoom();
                final String _tmpAcKey;
                if (_cursor.isNull(_cursorIndexOfAcKey)) {
                  _tmpAcKey = null;
                } else {
                  _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                }
                _tmpItem.setAcKey(_tmpAcKey);
                final int _tmpAnNo;
                // anNo and anSubNo are read as primitive int without a null check.
                _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                _tmpItem.setAnNo(_tmpAnNo);
                final int _tmpAnSubNo;
                _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
                _tmpItem.setAnSubNo(_tmpAnSubNo);
                final String _tmpAcIdent;
                if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                  _tmpAcIdent = null;
                } else {
                  _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                }
                _tmpItem.setAcIdent(_tmpAcIdent);
                final String _tmpAcName;
                if (_cursor.isNull(_cursorIndexOfAcName)) {
                  _tmpAcName = null;
                } else {
                  _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                }
                _tmpItem.setAcName(_tmpAcName);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAnQty)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfAnQty);
                }
                final BigDecimal _tmpAnQty;
                _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
                _tmpItem.setAnQty(_tmpAnQty);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfAnPrice);
                }
                final BigDecimal _tmpAnPrice;
                _tmpAnPrice = __roomDataTypeConverters.fromLong(_tmp_1);
                _tmpItem.setAnPrice(_tmpAnPrice);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfAnRebate);
                }
                final BigDecimal _tmpAnRebate;
                _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_2);
                _tmpItem.setAnRebate(_tmpAnRebate);
                final String _tmpAcVatCode;
                if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                  _tmpAcVatCode = null;
                } else {
                  _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
                }
                _tmpItem.setAcVatCode(_tmpAcVatCode);
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfAnVat)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfAnVat);
                }
                final BigDecimal _tmpAnVat;
                _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_3);
                _tmpItem.setAnVat(_tmpAnVat);
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
                }
                final BigDecimal _tmpAnVatBase;
                _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
                _tmpItem.setAnVatBase(_tmpAnVatBase);
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfAnVatAmount);
                }
                final BigDecimal _tmpAnVatAmount;
                _tmpAnVatAmount = __roomDataTypeConverters.fromLong(_tmp_5);
                _tmpItem.setAnVatAmount(_tmpAnVatAmount);
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
                }
                final BigDecimal _tmpAnForPay;
                _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
                _tmpItem.setAnForPay(_tmpAnForPay);
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfAnValue)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getLong(_cursorIndexOfAnValue);
                }
                final BigDecimal _tmpAnValue;
                _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_7);
                _tmpItem.setAnValue(_tmpAnValue);
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfAnRebateValue);
                }
                final BigDecimal _tmpAnRebateValue;
                _tmpAnRebateValue = __roomDataTypeConverters.fromLong(_tmp_8);
                _tmpItem.setAnRebateValue(_tmpAnRebateValue);
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfAnInsuranceValue)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getLong(_cursorIndexOfAnInsuranceValue);
                }
                final BigDecimal _tmpAnInsuranceValue;
                _tmpAnInsuranceValue = __roomDataTypeConverters.fromLong(_tmp_9);
                _tmpItem.setAnInsuranceValue(_tmpAnInsuranceValue);
                final Integer _tmpAnPack;
                if (_cursor.isNull(_cursorIndexOfAnPack)) {
                  _tmpAnPack = null;
                } else {
                  _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
                }
                _tmpItem.setAnPack(_tmpAnPack);
                final String _tmpAcUm;
                if (_cursor.isNull(_cursorIndexOfAcUm)) {
                  _tmpAcUm = null;
                } else {
                  _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
                }
                _tmpItem.setAcUm(_tmpAcUm);
                final Long _tmp_10;
                if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getLong(_cursorIndexOfQtyRequired);
                }
                final BigDecimal _tmpQtyRequired;
                _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmp_10);
                _tmpItem.setQtyRequired(_tmpQtyRequired);
                final Long _tmp_11;
                if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getLong(_cursorIndexOfAnSalePrice);
                }
                final BigDecimal _tmpAnSalePrice;
                _tmpAnSalePrice = __roomDataTypeConverters.fromLong(_tmp_11);
                _tmpItem.setAnSalePrice(_tmpAnSalePrice);
                final Long _tmp_12;
                if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getLong(_cursorIndexOfAnOldQty);
                }
                final BigDecimal _tmpAnOldQty;
                _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_12);
                _tmpItem.setAnOldQty(_tmpAnOldQty);
                final boolean _tmpIsPackage;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsPackage);
                // The flag is stored as an integer. Any non-zero value reads as true, and only 0
                // reads as false.
                _tmpIsPackage = _tmp_13 != 0;
                _tmpItem.setPackage(_tmpIsPackage);
                final String _tmpAcCostDrv;
                if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                  _tmpAcCostDrv = null;
                } else {
                  _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
                }
                _tmpItem.setAcCostDrv(_tmpAcCostDrv);
                final String _tmpAcDept;
                if (_cursor.isNull(_cursorIndexOfAcDept)) {
                  _tmpAcDept = null;
                } else {
                  _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
                }
                _tmpItem.setAcDept(_tmpAcDept);
                final Integer _tmpVaccinationAnNo;
                if (_cursor.isNull(_cursorIndexOfVaccinationAnNo)) {
                  _tmpVaccinationAnNo = null;
                } else {
                  _tmpVaccinationAnNo = _cursor.getInt(_cursorIndexOfVaccinationAnNo);
                }
                _tmpItem.setVaccinationAnNo(_tmpVaccinationAnNo);
                // The identification timestamp is stored as text and parsed by the converter.
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfAdIdentDateTime)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getString(_cursorIndexOfAdIdentDateTime);
                }
                final LocalDateTime _tmpAdIdentDateTime;
                _tmpAdIdentDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_14);
                _tmpItem.setAdIdentDateTime(_tmpAdIdentDateTime);
                final boolean _tmpAbMedicineIPV;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfAbMedicineIPV);
                // This is the same integer-to-boolean rule as isPackage: non-zero means true.
                _tmpAbMedicineIPV = _tmp_15 != 0;
                _tmpItem.setAbMedicineIPV(_tmpAbMedicineIPV);
              }
              final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoByAnNoCollection_1;
              // The serial list is found by this row's own anNo, and that key was registered in
              // the first pass.
              if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
                _tmpSerialNoByAnNoCollection_1 = _collectionSerialNoByAnNo.get(_tmpKey_2);
              } else {
                _tmpSerialNoByAnNoCollection_1 = null;
              }
              ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoByAnNo = _tmpSerialNoByAnNoCollection_1;
              // Every wrapper gets a non-null list, so callers never need a null check for serial
              // numbers. Billing rows sharing one anNo receive the same list object.
              if (_tmpSerialNoByAnNo == null) {
                _tmpSerialNoByAnNo = new ArrayList<TreatmentWelneTroSerialNoRoom>();
              }
              final TreatmentBillingWrapper _item_1 = new TreatmentBillingWrapper();
              _item_1.setBilling(_tmpItem);
              _item_1.setSerialNoByAnNo(_tmpSerialNoByAnNo);
              // Wrappers are appended in cursor order. Several billing rows with the same anNo all
              // go into the one list for that key.
              _tmpRelation.add(_item_1);
            }
          }
        }
      } finally {
        _cursor.close();
      }
    } catch (Throwable undeclared$) {
      // Any exception raised while loading is passed to rethrow$, so it leaves through a method
      // that declares no checked exceptions.
      throw rethrow$(undeclared$);
    }
  }
}
