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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentHeadDao_AppDatabase_Impl implements TreatmentHeadDao {
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final RoomDatabase __db;

  // Fills the lists in _map with serial-number rows whose anNo matches a key. Rows go into the
  // caller's own list objects, so the caller sees them without any return value. A key with no
  // matching rows keeps its list empty.
  private void __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as _map, so rows added through a chunk land in the
        // caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_tmpInnerMap);
          // A new map is made rather than cleared, so every chunk starts empty and holds at most
          // the limit.
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, which is 2 keys in the 2000-key example. When the count
      // divides evenly, nothing is left and no extra query runs.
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
    // The keys are the only arguments, so the statement needs exactly one slot per key.
    final int _inputSize_1 = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize_1);
    // SQLite bind positions start at 1, in the same order as the placeholders.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      // Without an anNo column no row can be matched to a key, so the lists are left as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above. Reordering or adding
      // columns there means updating them here.
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAnSubNo = 2;
      final int _cursorIndexOfAcIdent = 3;
      final int _cursorIndexOfAcSerialNo = 4;
      final int _cursorIndexOfAnQty = 5;
      final int _cursorIndexOfAdDateDue = 6;
      final int _cursorIndexOfAnOldQty = 7;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows for keys that are not in _map are skipped. Several rows with the same anNo are
          // all appended to that key's list, in cursor order.
          final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentWelneTroSerialNoRoom _item_1;
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1 = new TreatmentWelneTroSerialNoRoom();
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // Read without a null check, since the setter takes a primitive int.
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
            // Quantities are stored as integers and turned into BigDecimal by the shared
            // converter, which also receives null for a NULL column.
            _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
            _item_1.setAnQty(_tmpAnQty);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
            }
            final LocalDateTime _tmpAdDateDue;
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
      // Closed in finally, so the cursor is released even on the early return or when a row fails
      // to map.
      _cursor.close();
    }
  }

  // Fills each list in _map with one wrapper per billing row whose anNo matches the key. Each
  // wrapper also carries that row's serial-number rows, which are loaded in one batched pass
  // rather than one query per row.
  private void __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(
      final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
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
    final int _inputSize_1 = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize_1);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The copying variant of the query is asked for because this cursor is walked twice: once to
    // collect keys and once to build wrappers.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The first pass registers one empty list per distinct anNo. The nested fetch then fills all
      // of them with a single batched query instead of one query per row.
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNoByAnNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
      final int _cursorIndexOfAnNo = 1;
      while (_cursor.moveToNext()) {
        // A NULL anNo gets no entry here, and its wrapper later receives a new empty list.
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoByAnNoCollection = _collectionSerialNoByAnNo.get(_tmpKey);
          if (_tmpSerialNoByAnNoCollection == null) {
            _tmpSerialNoByAnNoCollection = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            _collectionSerialNoByAnNo.put(_tmpKey, _tmpSerialNoByAnNoCollection);
          }
        }
      }
      // Rewinds to before the first row so the second loop's moveToNext starts at row 0 again.
      _cursor.moveToPosition(-1);
      // Runs before any wrapper is built, so every serial list is complete by the time it is
      // attached.
      __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNoByAnNo);
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnSubNo = 2;
      final int _cursorIndexOfAcIdent_1 = 3;
      final int _cursorIndexOfAcName = 4;
      final int _cursorIndexOfAnQty_1 = 5;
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
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TreatmentBillingWrapper> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final TreatmentBillingWrapper _item_1;
            final TreatmentWelneTroRoom _tmpBilling;
            // The billing object is left null only when every selected column is NULL. Even then
            // the wrapper is still created and added.
            if (_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnSubNo) && _cursor.isNull(_cursorIndexOfAcIdent_1) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty_1) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVatAmount) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebateValue) && _cursor.isNull(_cursorIndexOfAnInsuranceValue) && _cursor.isNull(_cursorIndexOfAnPack) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfQtyRequired) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnOldQty) && _cursor.isNull(_cursorIndexOfIsPackage) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfVaccinationAnNo) && _cursor.isNull(_cursorIndexOfAdIdentDateTime) && _cursor.isNull(_cursorIndexOfAbMedicineIPV)) {
              _tmpBilling = null;
            } else {
              _tmpBilling = new TreatmentWelneTroRoom();
              final String _tmpAcKey;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
              }
              _tmpBilling.setAcKey(_tmpAcKey);
              final int _tmpAnNo;
              // NULL-safe only through the all-null check above. Otherwise the value is read
              // straight into a primitive int.
              _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
              _tmpBilling.setAnNo(_tmpAnNo);
              final int _tmpAnSubNo;
              _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
              _tmpBilling.setAnSubNo(_tmpAnSubNo);
              final String _tmpAcIdent;
              if (_cursor.isNull(_cursorIndexOfAcIdent_1)) {
                _tmpAcIdent = null;
              } else {
                _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent_1);
              }
              _tmpBilling.setAcIdent(_tmpAcIdent);
              final String _tmpAcName;
              if (_cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
              }
              _tmpBilling.setAcName(_tmpAcName);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfAnQty_1)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfAnQty_1);
              }
              final BigDecimal _tmpAnQty;
              _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
              _tmpBilling.setAnQty(_tmpAnQty);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfAnPrice);
              }
              final BigDecimal _tmpAnPrice;
              _tmpAnPrice = __roomDataTypeConverters.fromLong(_tmp_1);
              _tmpBilling.setAnPrice(_tmpAnPrice);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfAnRebate);
              }
              final BigDecimal _tmpAnRebate;
              _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_2);
              _tmpBilling.setAnRebate(_tmpAnRebate);
              final String _tmpAcVatCode;
              if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                _tmpAcVatCode = null;
              } else {
                _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
              }
              _tmpBilling.setAcVatCode(_tmpAcVatCode);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAnVat)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAnVat);
              }
              final BigDecimal _tmpAnVat;
              _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_3);
              _tmpBilling.setAnVat(_tmpAnVat);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
              }
              final BigDecimal _tmpAnVatBase;
              _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
              _tmpBilling.setAnVatBase(_tmpAnVatBase);
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfAnVatAmount);
              }
              final BigDecimal _tmpAnVatAmount;
              _tmpAnVatAmount = __roomDataTypeConverters.fromLong(_tmp_5);
              _tmpBilling.setAnVatAmount(_tmpAnVatAmount);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              final BigDecimal _tmpAnForPay;
              _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
              _tmpBilling.setAnForPay(_tmpAnForPay);
              final Long _tmp_7;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfAnValue);
              }
              final BigDecimal _tmpAnValue;
              _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_7);
              _tmpBilling.setAnValue(_tmpAnValue);
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfAnRebateValue);
              }
              final BigDecimal _tmpAnRebateValue;
              _tmpAnRebateValue = __roomDataTypeConverters.fromLong(_tmp_8);
              _tmpBilling.setAnRebateValue(_tmpAnRebateValue);
              final Long _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAnInsuranceValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getLong(_cursorIndexOfAnInsuranceValue);
              }
              final BigDecimal _tmpAnInsuranceValue;
              _tmpAnInsuranceValue = __roomDataTypeConverters.fromLong(_tmp_9);
              _tmpBilling.setAnInsuranceValue(_tmpAnInsuranceValue);
              // Kept as Integer, so a NULL column stays null instead of becoming 0.
              final Integer _tmpAnPack;
              if (_cursor.isNull(_cursorIndexOfAnPack)) {
                _tmpAnPack = null;
              } else {
                _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
              }
              _tmpBilling.setAnPack(_tmpAnPack);
              final String _tmpAcUm;
              if (_cursor.isNull(_cursorIndexOfAcUm)) {
                _tmpAcUm = null;
              } else {
                _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
              }
              _tmpBilling.setAcUm(_tmpAcUm);
              final Long _tmp_10;
              if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getLong(_cursorIndexOfQtyRequired);
              }
              final BigDecimal _tmpQtyRequired;
              _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmp_10);
              _tmpBilling.setQtyRequired(_tmpQtyRequired);
              final Long _tmp_11;
              if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getLong(_cursorIndexOfAnSalePrice);
              }
              final BigDecimal _tmpAnSalePrice;
              _tmpAnSalePrice = __roomDataTypeConverters.fromLong(_tmp_11);
              _tmpBilling.setAnSalePrice(_tmpAnSalePrice);
              final Long _tmp_12;
              if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getLong(_cursorIndexOfAnOldQty);
              }
              final BigDecimal _tmpAnOldQty;
              _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_12);
              _tmpBilling.setAnOldQty(_tmpAnOldQty);
              final boolean _tmpIsPackage;
              final int _tmp_13;
              // Stored as an integer flag: any non-zero value means true. There is no null check,
              // so the model field is a plain boolean.
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsPackage);
              _tmpIsPackage = _tmp_13 != 0;
              _tmpBilling.setPackage(_tmpIsPackage);
              final String _tmpAcCostDrv;
              if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                _tmpAcCostDrv = null;
              } else {
                _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
              }
              _tmpBilling.setAcCostDrv(_tmpAcCostDrv);
              final String _tmpAcDept;
              if (_cursor.isNull(_cursorIndexOfAcDept)) {
                _tmpAcDept = null;
              } else {
                _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
              }
              _tmpBilling.setAcDept(_tmpAcDept);
              final Integer _tmpVaccinationAnNo;
              if (_cursor.isNull(_cursorIndexOfVaccinationAnNo)) {
                _tmpVaccinationAnNo = null;
              } else {
                _tmpVaccinationAnNo = _cursor.getInt(_cursorIndexOfVaccinationAnNo);
              }
              _tmpBilling.setVaccinationAnNo(_tmpVaccinationAnNo);
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfAdIdentDateTime)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfAdIdentDateTime);
              }
              final LocalDateTime _tmpAdIdentDateTime;
              _tmpAdIdentDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_14);
              _tmpBilling.setAdIdentDateTime(_tmpAdIdentDateTime);
              final boolean _tmpAbMedicineIPV;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfAbMedicineIPV);
              _tmpAbMedicineIPV = _tmp_15 != 0;
              _tmpBilling.setAbMedicineIPV(_tmpAbMedicineIPV);
            }
            // Wrappers for rows with the same anNo share one list instance from the map filled
            // above.
            ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoByAnNoCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpSerialNoByAnNoCollection_1 = _collectionSerialNoByAnNo.get(_tmpKey_2);
            }
            // Guarantees a non-null list on every wrapper, even when the row's anNo is NULL or no
            // serial rows exist for it.
            if (_tmpSerialNoByAnNoCollection_1 == null) {
              _tmpSerialNoByAnNoCollection_1 = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            }
            _item_1 = new TreatmentBillingWrapper();
            _item_1.setBilling(_tmpBilling);
            _item_1.setSerialNoByAnNo(_tmpSerialNoByAnNoCollection_1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally, so the cursor is released even on the early return or when the nested
      // fetch throws.
      _cursor.close();
    }
  }
}
