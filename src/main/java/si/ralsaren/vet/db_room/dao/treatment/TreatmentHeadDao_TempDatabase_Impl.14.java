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

/**
 * Room implementation of {@link TreatmentHeadDao} for the temporary database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentHeadDao_TempDatabase_Impl implements TreatmentHeadDao {
    // One converter instance serves every row of both fetches; it maps the stored Long and String
    // columns to BigDecimal and LocalDateTime values.
    private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

    private final RoomDatabase __db;

    // Fills the caller's lists with `tVT_TreatmentWelneTroSerialno` rows whose `anNo` equals
    // the list's key. Lists are appended to in place and never replaced, so the caller reads
    // results through the references it passed in. Keys with no matching rows keep their lists
    // unchanged.
    private void __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(
            final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _map) {
        // With no keys there is nothing to look up, so no query is run.
        if (_map.isEmpty()) {
            return;
        }
        // check if the size is too big, except if we don't have any entities then we don't have the issue
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively fetch the relationship in batches
            final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _tmpInnerMap =
                    new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            // Too many keys would exceed the bind-parameter limit of one statement, so the keys
            // are split into chunks of at most MAX_BIND_PARAMETER_CNT. With a limit of 999, 2,500
            // keys go out as chunks of 999, 999 and 502. Each chunk fits the limit, so the nested
            // call queries directly and recurses no further.
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The chunk holds the same list objects as `_map`, so rows the nested call adds
                // land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_tmpInnerMap);
                    // Only the chunk's entries are dropped; the lists it pointed to stay filled
                    // and still belong to `_map`.
                    _tmpInnerMap.clear();
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial chunk. When the key count is an exact multiple of the limit,
            // this is zero and no empty query follows.
            if (_tmpIndex > 0) {
                __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_tmpInnerMap);
            }
            return;
        }
        // Builds `... WHERE anNo IN (?,?,...)` with one placeholder per distinct key.
        // LongSparseArray keys are unique, so no key is bound twice.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `acKey`,`anNo`,`anSubNo`,`acIdent`,`acSerialNo`,`anQty`,`adDateDue`,`anOldQty` FROM `tVT_TreatmentWelneTroSerialno` WHERE `anNo` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The keys are the only arguments, so the count equals the key count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind indexes start at 1, not 0.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The cursor is closed in the finally block, including on the early return below.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
            // If the result has no `anNo` column, rows cannot be matched to keys, so every list is
            // left as it was.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed positions follow the column order of the SELECT text above. Reordering
            // or adding a column there means renumbering here.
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
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // A row whose key has no list in `_map` is skipped rather than creating a new
                    // entry.
                    final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpRelation = _map.get(_tmpKey);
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
                        // A NULL column reaches the converter as a null Long. How a non-null Long
                        // becomes a BigDecimal is decided by the converter alone.
                        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
                        _item_1.setAnQty(_tmpAnQty);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
                        }
                        final LocalDateTime _tmpAdDateDue;
                        // The due date is stored as text and parsed by the converter; a NULL
                        // column is passed on as null.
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
                        // Rows are appended in cursor order. Several rows for one key all go to
                        // that key's single list.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills the caller's lists with billing wrappers for `tVt_TreatmentWelneTro` rows whose
    // `anNo` matches the list's key. Each wrapper also carries the serial-number rows sharing that
    // `anNo`. It uses the same chunking and in-place appending rules as the serial-number fetch.
    private void __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(
            final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _map) {
        try {
            // An empty key set returns before any query, and no serial-number lookup is made
            // either.
            if (_map.isEmpty()) {
                return;
            }
            // check if the size is too big, except if we don't have any entities then we don't have the issue
            if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                // recursively fetch the relationship in batches
                final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _tmpInnerMap =
                        new LongSparseArray<ArrayList<TreatmentBillingWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                // Chunks share list objects with `_map`, as in the serial-number fetch; each
                // nested call also does its own serial-number lookup for its chunk.
                int _tmpIndex = 0;
                int _mapIndex = 0;
                final int _limit = _map.size();
                while (_mapIndex < _limit) {
                    _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                    _mapIndex++;
                    _tmpIndex++;
                    if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                        __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_tmpInnerMap);
                        _tmpInnerMap.clear();
                        _tmpIndex = 0;
                    }
                }
                if (_tmpIndex > 0) {
                    __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_tmpInnerMap);
                }
                return;
            }
            // One placeholder per distinct key; the bound keys fill indexes 1 through the key
            // count.
            final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
            // This cursor is walked twice, once to collect keys and once to build wrappers, and a
            // nested query runs between the two passes.
            final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
            try {
                final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
                // Without an `anNo` column no wrapper can be matched, so the lists stay as they
                // were.
                if (_itemKeyIndex == -1) {
                    return;
                }
                // These positions mirror the 27 columns of the SELECT text in order. The
                // serial-number key below also reads position 1, so `anNo` must stay second.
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
                /*
                fetch relationship collectionSerialNoByAnNo before building the wrappers
                 */
                final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNoByAnNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
                // The first pass only gathers the distinct `anNo` values present in the result,
                // each with an empty list. The serial numbers can then be loaded for all of them
                // in one batched fetch instead of one query per row.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
                        ArrayList<TreatmentWelneTroSerialNoRoom> _tmpRelation = _collectionSerialNoByAnNo.get(_tmpKey);
                        if (_tmpRelation == null) {
                            _tmpRelation = new ArrayList<TreatmentWelneTroSerialNoRoom>();
                            _collectionSerialNoByAnNo.put(_tmpKey, _tmpRelation);
                        }
                    }
                }
                // Rewinds to before the first row; without it the second moveToNext would return
                // false and no wrapper would be built.
                _cursor.moveToPosition(-1);
                // Must run after the key pass and before the wrapper pass, so the lists are
                // already filled when the wrappers take them.
                __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNoByAnNo);
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_itemKeyIndex)) {
                        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                        // The match uses `_itemKeyIndex`, the index found by name, while the
                        // serial-number key uses the fixed position of `anNo`. Both must refer to
                        // the same column.
                        final ArrayList<TreatmentBillingWrapper> _tmpRelation_1 = _map.get(_tmpKey_1);
                        if (_tmpRelation_1 != null) {
                            final TreatmentWelneTroRoom _tmpBilling;
                            if (_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnSubNo) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVatAmount) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebateValue) && _cursor.isNull(_cursorIndexOfAnInsuranceValue) && _cursor.isNull(_cursorIndexOfAnPack) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfQtyRequired) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnOldQty) && _cursor.isNull(_cursorIndexOfIsPackage) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfVaccinationAnNo) && _cursor.isNull(_cursorIndexOfAdIdentDateTime) && _cursor.isNull(_cursorIndexOfAbMedicineIPV)) {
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
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfAnQty)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfAnQty);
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
                                _tmp_13 = _cursor.getInt(_cursorIndexOfIsPackage);
                                // Any non-zero stored value reads as true.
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
                                // Any non-zero stored value reads as true, as with the package
                                // flag.
                                _tmpAbMedicineIPV = _tmp_15 != 0;
                                _tmpBilling.setAbMedicineIPV(_tmpAbMedicineIPV);
                            }
                            final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoByAnNoCollection;
                            // Billing rows sharing one `anNo` receive the same list object.
                            // Changing one wrapper's serial-number list therefore changes it for
                            // every wrapper with that `anNo`.
                            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
                                _tmpSerialNoByAnNoCollection = _collectionSerialNoByAnNo.get(_tmpKey_2);
                            } else {
                                _tmpSerialNoByAnNoCollection = null;
                            }
                            final TreatmentBillingWrapper _item_1;
                            _item_1 = new TreatmentBillingWrapper();
                            _item_1.setBilling(_tmpBilling);
                            // The wrapper's serial-number list is never null. A row with no serial
                            // numbers gets its own fresh empty list, not a shared one.
                            if (_tmpSerialNoByAnNoCollection == null) {
                                _item_1.setSerialNoByAnNo(new ArrayList<TreatmentWelneTroSerialNoRoom>());
                            } else {
                                _item_1.setSerialNoByAnNo(_tmpSerialNoByAnNoCollection);
                            }
                            // Wrappers are appended in cursor order; one `anNo` with several
                            // billing rows yields several wrappers in the same list.
                            _tmpRelation_1.add(_item_1);
                        }
                    }
                }
            } finally {
                // Closes the outer cursor after both passes. The nested serial-number query closes
                // its own cursor separately.
                _cursor.close();
            }
        } catch (Throwable undeclared$) {
            // Any throwable from the query or the nested fetch, checked ones included, passes
            // through `rethrow$` to the caller.
            throw rethrow$(undeclared$);
        }
    }
}
