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
public final class TreatmentAnimalDao_TempDatabase_Impl implements TreatmentAnimalDao {
  private final RoomDatabase __db;

  // One converter instance serves every row this DAO reads.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Fills each list in `_map` with the serial-number rows whose `anNo` equals that list's key.
  // Lists for keys with no rows stay empty. Rows are appended, so lists that already hold items
  // keep them.
  private void __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _map) {
    // No keys means no query, and the caller's lists stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    // split into batches when there are too many bind parameters
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch holds the caller's own list objects, so rows added by the nested call appear
        // in the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried at once. A fresh map is started rather than reusing the one just
        // passed down.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Runs the last, partial batch. It is skipped when the key count is an exact multiple of the
      // limit, because the loop already flushed it.
      if(_tmpIndex > 0) {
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
    // There is one placeholder per key and no other parameters, so the argument count equals the
    // number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      // Without an `anNo` column, no row can be matched to a key, so the lists are left unfilled.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the column order in the SELECT above. Adding, removing or
      // reordering a column there shifts every index after it.
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAnSubNo = 2;
      final int _cursorIndexOfAcIdent = 3;
      final int _cursorIndexOfAcSerialNo = 4;
      final int _cursorIndexOfAnQty = 5;
      final int _cursorIndexOfAdDateDue = 6;
      final int _cursorIndexOfAnOldQty = 7;
      while(_cursor.moveToNext()) {
        // A null `anNo` cannot match any long key, so the row is dropped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<TreatmentWelneTroSerialNoRoom> _tmpRelation = _map.get(_tmpKey);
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
          // `anNo` and `anSubNo` are read as plain ints with no null check, unlike the nullable
          // columns around them.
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
          final Long _anQtyRaw;
          if (_cursor.isNull(_cursorIndexOfAnQty)) {
            _anQtyRaw = null;
          } else {
            _anQtyRaw = _cursor.getLong(_cursorIndexOfAnQty);
          }
          final BigDecimal _tmpAnQty;
          // Quantities are stored as integers and turned into BigDecimal by the shared converter.
          // A null raw value is handed over unchanged.
          _tmpAnQty = __roomDataTypeConverters.fromLong(_anQtyRaw);
          _item_1.setAnQty(_tmpAnQty);
          final String _adDateDueRaw;
          if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
            _adDateDueRaw = null;
          } else {
            _adDateDueRaw = _cursor.getString(_cursorIndexOfAdDateDue);
          }
          final LocalDateTime _tmpAdDateDue;
          // Dates are stored as text and parsed by the converter. A null raw value is passed
          // through.
          _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_adDateDueRaw);
          _item_1.setAdDateDue(_tmpAdDateDue);
          final Long _anOldQtyRaw;
          if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
            _anOldQtyRaw = null;
          } else {
            _anOldQtyRaw = _cursor.getLong(_cursorIndexOfAnOldQty);
          }
          final BigDecimal _tmpAnOldQty;
          _tmpAnOldQty = __roomDataTypeConverters.fromLong(_anOldQtyRaw);
          _item_1.setAnOldQty(_tmpAnOldQty);
          // Every matching row adds one item, so a key with several serial-number rows gets
          // several entries.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally so that an early return or an exception still releases the cursor.
      _cursor.close();
    }
  }

  // Fills each list in `_map` with one wrapper per billing row whose `anNo` equals that key. Each
  // wrapper carries the billing entity and the serial-number rows with the same `anNo`.
  private void __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(
      final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _map) {
    try {
      if (_map.isEmpty()) {
        return;
      }
      // split into batches when there are too many bind parameters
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
        if(_tmpIndex > 0) {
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
      // This cursor is read twice, first for keys and then for rows, unlike the single pass in the
      // serial-number query.
      final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
        // Without an `anNo` column, no row can be matched to a key, so the lists are left
        // unfilled.
        if (_itemKeyIndex == -1) {
          return;
        }
        // Distinct `anNo` values from this result, each with an empty list. One serial-number
        // query then fills them all instead of one query per row.
        final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNoByAnNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
        while(_cursor.moveToNext()) {
          // Column 1 is `anNo` by its place in the SELECT list. Moving that column in the SQL
          // without changing this index would read a different column as the key.
          if (!_cursor.isNull(1)) {
            final long _tmpKey = _cursor.getLong(1);
            // Several billing rows can share one `anNo`. Each key is stored once, so the
            // serial-number query binds it once and all those rows share one list.
            if (!_collectionSerialNoByAnNo.containsKey(_tmpKey)) {
              _collectionSerialNoByAnNo.put(_tmpKey, new ArrayList<TreatmentWelneTroSerialNoRoom>());
            }
          }
        }
        // Rewind to before the first row: the key pass above has run the cursor to its end, so
        // without this the row loop below would see no rows and build no wrappers.
        _cursor.moveToPosition(-1);
        // The serial-number lists must be filled before the wrappers are built. The wrappers
        // receive these same list objects, so rows added here are what each wrapper ends up
        // holding.
        __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNoByAnNo);
        // Fixed positions follow the column order in the SELECT above. Keep them in step with that
        // list.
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
        final int _cursorIndexOfPackage = 21;
        final int _cursorIndexOfAcCostDrv = 22;
        final int _cursorIndexOfAcDept = 23;
        final int _cursorIndexOfVaccinationAnNo = 24;
        final int _cursorIndexOfAdIdentDateTime = 25;
        final int _cursorIndexOfAbMedicineIPV = 26;
        while(_cursor.moveToNext()) {
          // A null `anNo` cannot match any long key, so the row is dropped.
          if (_cursor.isNull(_itemKeyIndex)) {
            continue;
          }
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Rows whose key is not in this batch's map are skipped.
          ArrayList<TreatmentBillingWrapper> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final TreatmentBillingWrapper _item_1;
            final TreatmentWelneTroRoom _tmpBilling;
            // The billing entity is left null only when every selected column is null. Otherwise
            // it is built even if most fields are empty.
            if (! (_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnSubNo) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVatAmount) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebateValue) && _cursor.isNull(_cursorIndexOfAnInsuranceValue) && _cursor.isNull(_cursorIndexOfAnPack) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfQtyRequired) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnOldQty) && _cursor.isNull(_cursorIndexOfPackage) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfVaccinationAnNo) && _cursor.isNull(_cursorIndexOfAdIdentDateTime) && _cursor.isNull(_cursorIndexOfAbMedicineIPV))) {
              _tmpBilling = new TreatmentWelneTroRoom();
              final String _tmpAcKey;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
              }
              _tmpBilling.setAcKey(_tmpAcKey);
              final int _tmpAnNo;
              _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
              _tmpBilling.setAnNo(_tmpAnNo);
              final int _tmpAnSubNo;
              _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
              _tmpBilling.setAnSubNo(_tmpAnSubNo);
              final String _tmpAcIdent;
              if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                _tmpAcIdent = null;
              } else {
                _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
              }
              _tmpBilling.setAcIdent(_tmpAcIdent);
              final String _tmpAcName;
              if (_cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
              }
              _tmpBilling.setAcName(_tmpAcName);
              final Long _anQtyRaw;
              if (_cursor.isNull(_cursorIndexOfAnQty)) {
                _anQtyRaw = null;
              } else {
                _anQtyRaw = _cursor.getLong(_cursorIndexOfAnQty);
              }
              final BigDecimal _tmpAnQty;
              _tmpAnQty = __roomDataTypeConverters.fromLong(_anQtyRaw);
              _tmpBilling.setAnQty(_tmpAnQty);
              final Long _anPriceRaw;
              if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                _anPriceRaw = null;
              } else {
                _anPriceRaw = _cursor.getLong(_cursorIndexOfAnPrice);
              }
              final BigDecimal _tmpAnPrice;
              _tmpAnPrice = __roomDataTypeConverters.fromLong(_anPriceRaw);
              _tmpBilling.setAnPrice(_tmpAnPrice);
              final Long _anRebateRaw;
              if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                _anRebateRaw = null;
              } else {
                _anRebateRaw = _cursor.getLong(_cursorIndexOfAnRebate);
              }
              final BigDecimal _tmpAnRebate;
              _tmpAnRebate = __roomDataTypeConverters.fromLong(_anRebateRaw);
              _tmpBilling.setAnRebate(_tmpAnRebate);
              final String _tmpAcVatCode;
              if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                _tmpAcVatCode = null;
              } else {
                _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
              }
              _tmpBilling.setAcVatCode(_tmpAcVatCode);
              final Long _anVatRaw;
              if (_cursor.isNull(_cursorIndexOfAnVat)) {
                _anVatRaw = null;
              } else {
                _anVatRaw = _cursor.getLong(_cursorIndexOfAnVat);
              }
              final BigDecimal _tmpAnVat;
              _tmpAnVat = __roomDataTypeConverters.fromLong(_anVatRaw);
              _tmpBilling.setAnVat(_tmpAnVat);
              final Long _anVatBaseRaw;
              if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                _anVatBaseRaw = null;
              } else {
                _anVatBaseRaw = _cursor.getLong(_cursorIndexOfAnVatBase);
              }
              final BigDecimal _tmpAnVatBase;
              _tmpAnVatBase = __roomDataTypeConverters.fromLong(_anVatBaseRaw);
              _tmpBilling.setAnVatBase(_tmpAnVatBase);
              final Long _anVatAmountRaw;
              if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
                _anVatAmountRaw = null;
              } else {
                _anVatAmountRaw = _cursor.getLong(_cursorIndexOfAnVatAmount);
              }
              final BigDecimal _tmpAnVatAmount;
              _tmpAnVatAmount = __roomDataTypeConverters.fromLong(_anVatAmountRaw);
              _tmpBilling.setAnVatAmount(_tmpAnVatAmount);
              final Long _anForPayRaw;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _anForPayRaw = null;
              } else {
                _anForPayRaw = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              final BigDecimal _tmpAnForPay;
              _tmpAnForPay = __roomDataTypeConverters.fromLong(_anForPayRaw);
              _tmpBilling.setAnForPay(_tmpAnForPay);
              final Long _anValueRaw;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _anValueRaw = null;
              } else {
                _anValueRaw = _cursor.getLong(_cursorIndexOfAnValue);
              }
              final BigDecimal _tmpAnValue;
              _tmpAnValue = __roomDataTypeConverters.fromLong(_anValueRaw);
              _tmpBilling.setAnValue(_tmpAnValue);
              final Long _anRebateValueRaw;
              if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
                _anRebateValueRaw = null;
              } else {
                _anRebateValueRaw = _cursor.getLong(_cursorIndexOfAnRebateValue);
              }
              final BigDecimal _tmpAnRebateValue;
              _tmpAnRebateValue = __roomDataTypeConverters.fromLong(_anRebateValueRaw);
              _tmpBilling.setAnRebateValue(_tmpAnRebateValue);
              final Long _anInsuranceValueRaw;
              if (_cursor.isNull(_cursorIndexOfAnInsuranceValue)) {
                _anInsuranceValueRaw = null;
              } else {
                _anInsuranceValueRaw = _cursor.getLong(_cursorIndexOfAnInsuranceValue);
              }
              final BigDecimal _tmpAnInsuranceValue;
              _tmpAnInsuranceValue = __roomDataTypeConverters.fromLong(_anInsuranceValueRaw);
              _tmpBilling.setAnInsuranceValue(_tmpAnInsuranceValue);
              // Kept as Integer so that a null pack stays null instead of becoming 0.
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
              final Long _qtyRequiredRaw;
              if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                _qtyRequiredRaw = null;
              } else {
                _qtyRequiredRaw = _cursor.getLong(_cursorIndexOfQtyRequired);
              }
              final BigDecimal _tmpQtyRequired;
              _tmpQtyRequired = __roomDataTypeConverters.fromLong(_qtyRequiredRaw);
              _tmpBilling.setQtyRequired(_tmpQtyRequired);
              final Long _anSalePriceRaw;
              if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                _anSalePriceRaw = null;
              } else {
                _anSalePriceRaw = _cursor.getLong(_cursorIndexOfAnSalePrice);
              }
              final BigDecimal _tmpAnSalePrice;
              _tmpAnSalePrice = __roomDataTypeConverters.fromLong(_anSalePriceRaw);
              _tmpBilling.setAnSalePrice(_tmpAnSalePrice);
              final Long _anOldQtyRaw;
              if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                _anOldQtyRaw = null;
              } else {
                _anOldQtyRaw = _cursor.getLong(_cursorIndexOfAnOldQty);
              }
              final BigDecimal _tmpAnOldQty;
              _tmpAnOldQty = __roomDataTypeConverters.fromLong(_anOldQtyRaw);
              _tmpBilling.setAnOldQty(_tmpAnOldQty);
              final int _tmpPackage;
              _tmpPackage = _cursor.getInt(_cursorIndexOfPackage);
              // Stored as an integer. Any non-zero value reads as true.
              _tmpBilling.setPackage(_tmpPackage != 0);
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
              // Kept as Integer so that a missing vaccination link stays null.
              final Integer _tmpVaccinationAnNo;
              if (_cursor.isNull(_cursorIndexOfVaccinationAnNo)) {
                _tmpVaccinationAnNo = null;
              } else {
                _tmpVaccinationAnNo = _cursor.getInt(_cursorIndexOfVaccinationAnNo);
              }
              _tmpBilling.setVaccinationAnNo(_tmpVaccinationAnNo);
              final String _adIdentDateTimeRaw;
              if (_cursor.isNull(_cursorIndexOfAdIdentDateTime)) {
                _adIdentDateTimeRaw = null;
              } else {
                _adIdentDateTimeRaw = _cursor.getString(_cursorIndexOfAdIdentDateTime);
              }
              final LocalDateTime _tmpAdIdentDateTime;
              _tmpAdIdentDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_adIdentDateTimeRaw);
              _tmpBilling.setAdIdentDateTime(_tmpAdIdentDateTime);
              final int _tmpAbMedicineIPV;
              _tmpAbMedicineIPV = _cursor.getInt(_cursorIndexOfAbMedicineIPV);
              // Stored as an integer. Any non-zero value reads as true.
              _tmpBilling.setAbMedicineIPV(_tmpAbMedicineIPV != 0);
            }  else  {
              _tmpBilling = null;
            }
            // A billing row with no serial numbers still gets a non-null, empty list. Callers can
            // iterate without a null check.
            ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoByAnNoCollection = null;
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpSerialNoByAnNoCollection = _collectionSerialNoByAnNo.get(_tmpKey_2);
            }
            if (_tmpSerialNoByAnNoCollection == null) {
              _tmpSerialNoByAnNoCollection = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            }
            _item_1 = new TreatmentBillingWrapper();
            _item_1.setBilling(_tmpBilling);
            _item_1.setSerialNoByAnNo(_tmpSerialNoByAnNoCollection);
            _tmpRelation.add(_item_1);
          }
        }
      } finally {
        _cursor.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
}
