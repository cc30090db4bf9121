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
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom;

public final class TreatmentHeadDao_TempDatabase_Impl implements TreatmentHeadDao {
    /**
     * One converter instance serves every date and quantity column read by this class.
     */
    private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

    /**
     * All queries in this class run against this database.
     */
    private final RoomDatabase __db;

    /**
     * Fills the lists in _map with rows from tVT_TreatmentAnimalRptElrivio, matching each
     * row's anNo to a key of _map. Each list must already be non-null, since rows are appended to
     * the list stored under their key. A key with no matching rows keeps its list unchanged.
     */
    private void __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Each key becomes one bound parameter. Larger maps are therefore split into batches and
        // run recursively. For example, with a limit of 999, 2,100 keys run as batches of 999, 999
        // and 102.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Split the keys into batches that fit SQLite's bind parameter limit
            LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The batch holds the same list objects as _map, so rows added during the
                // recursive call land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_tmpInnerMap);
                    // A new batch is started after each full one has run, so no key is ever
                    // queried twice.
                    _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // This runs the last, partly filled batch. It is skipped when the key count is an
            // exact multiple of the limit.
            if (_tmpIndex > 0) {
                __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_tmpInnerMap);
            }
            // This return is required: the oversized map itself must never reach the single IN
            // query below.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `acKey`,`anNo`,`acAnimalID`,`anRptInsemCertNum`,`anRptInsemInsemNo`,`anRptInsemCertNumFirst`,`anRptInsemInseminatorID`,`acRptInsemGMId`,`acRptInsemBullName`,`acRptInsemBullID`,`acRptInsemRepNum`,`acRptInsemSemSerNo`,`acRptInsemPregnancy`,`acRptInsemFertDisturb`,`acRptInsemTreatment`,`acRptInsemInseminatorName`,`anBillNo`,`anPack`,`adDate`,`anDataFormType`,`acCustomBullData`,`acRptInsemPrefix`,`acRptInsemNote`,`acRptInsemBullBreed`,`anRptUserInsemInseminatorID`,`adRptInsemDateFirst` FROM `tVT_TreatmentAnimalRptElrivio` WHERE `anNo` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The query's only parameters are the keys, one placeholder each.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind indices start at 1, not 0.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If the result has no anNo column, no row can be matched. The method returns with the
            // lists untouched, and the finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
            if (_itemKeyIndex == -1) {
                return;
            }
            while(_cursor.moveToNext()) {
                // A row with a NULL anNo cannot belong to any key, so it is skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // The lookup gives null for an anNo that was not requested, and such rows are
                    // ignored.
                    final ArrayList<TreatmentAnimalRptElrivioRoom> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final TreatmentAnimalRptElrivioRoom _item_1;
                        _item_1 = new TreatmentAnimalRptElrivioRoom();
                        final String _tmpAcKey;
                        // The cursor indices below follow the column order of the SELECT list
                        // above. Adding, removing or reordering a column there means renumbering
                        // every index here.
                        if (_cursor.isNull(0)) {
                            _tmpAcKey = null;
                        } else {
                            _tmpAcKey = _cursor.getString(0);
                        }
                        _item_1.setAcKey(_tmpAcKey);
                        final int _tmpAnNo;
                        // anNo is read as a primitive with no null check. Rows reaching this point
                        // already passed the non-null check on this same column.
                        _tmpAnNo = _cursor.getInt(1);
                        _item_1.setAnNo(_tmpAnNo);
                        final String _tmpAcAnimalID;
                        if (_cursor.isNull(2)) {
                            _tmpAcAnimalID = null;
                        } else {
                            _tmpAcAnimalID = _cursor.getString(2);
                        }
                        _item_1.setAcAnimalID(_tmpAcAnimalID);
                        final Integer _tmpAnRptInsemCertNum;
                        if (_cursor.isNull(3)) {
                            _tmpAnRptInsemCertNum = null;
                        } else {
                            _tmpAnRptInsemCertNum = _cursor.getInt(3);
                        }
                        _item_1.setAnRptInsemCertNum(_tmpAnRptInsemCertNum);
                        final Integer _tmpAnRptInsemInsemNo;
                        if (_cursor.isNull(4)) {
                            _tmpAnRptInsemInsemNo = null;
                        } else {
                            _tmpAnRptInsemInsemNo = _cursor.getInt(4);
                        }
                        _item_1.setAnRptInsemInsemNo(_tmpAnRptInsemInsemNo);
                        final Integer _tmpAnRptInsemCertNumFirst;
                        if (_cursor.isNull(5)) {
                            _tmpAnRptInsemCertNumFirst = null;
                        } else {
                            _tmpAnRptInsemCertNumFirst = _cursor.getInt(5);
                        }
                        _item_1.setAnRptInsemCertNumFirst(_tmpAnRptInsemCertNumFirst);
                        final Integer _tmpAnRptInsemInseminatorID;
                        if (_cursor.isNull(6)) {
                            _tmpAnRptInsemInseminatorID = null;
                        } else {
                            _tmpAnRptInsemInseminatorID = _cursor.getInt(6);
                        }
                        _item_1.setAnRptInsemInseminatorID(_tmpAnRptInsemInseminatorID);
                        final String _tmpAcRptInsemGMId;
                        if (_cursor.isNull(7)) {
                            _tmpAcRptInsemGMId = null;
                        } else {
                            _tmpAcRptInsemGMId = _cursor.getString(7);
                        }
                        _item_1.setAcRptInsemGMId(_tmpAcRptInsemGMId);
                        final String _tmpAcRptInsemBullName;
                        if (_cursor.isNull(8)) {
                            _tmpAcRptInsemBullName = null;
                        } else {
                            _tmpAcRptInsemBullName = _cursor.getString(8);
                        }
                        _item_1.setAcRptInsemBullName(_tmpAcRptInsemBullName);
                        final String _tmpAcRptInsemBullID;
                        if (_cursor.isNull(9)) {
                            _tmpAcRptInsemBullID = null;
                        } else {
                            _tmpAcRptInsemBullID = _cursor.getString(9);
                        }
                        _item_1.setAcRptInsemBullID(_tmpAcRptInsemBullID);
                        final String _tmpAcRptInsemRepNum;
                        if (_cursor.isNull(10)) {
                            _tmpAcRptInsemRepNum = null;
                        } else {
                            _tmpAcRptInsemRepNum = _cursor.getString(10);
                        }
                        _item_1.setAcRptInsemRepNum(_tmpAcRptInsemRepNum);
                        final String _tmpAcRptInsemSemSerNo;
                        if (_cursor.isNull(11)) {
                            _tmpAcRptInsemSemSerNo = null;
                        } else {
                            _tmpAcRptInsemSemSerNo = _cursor.getString(11);
                        }
                        _item_1.setAcRptInsemSemSerNo(_tmpAcRptInsemSemSerNo);
                        final String _tmpAcRptInsemPregnancy;
                        if (_cursor.isNull(12)) {
                            _tmpAcRptInsemPregnancy = null;
                        } else {
                            _tmpAcRptInsemPregnancy = _cursor.getString(12);
                        }
                        _item_1.setAcRptInsemPregnancy(_tmpAcRptInsemPregnancy);
                        final String _tmpAcRptInsemFertDisturb;
                        if (_cursor.isNull(13)) {
                            _tmpAcRptInsemFertDisturb = null;
                        } else {
                            _tmpAcRptInsemFertDisturb = _cursor.getString(13);
                        }
                        _item_1.setAcRptInsemFertDisturb(_tmpAcRptInsemFertDisturb);
                        final String _tmpAcRptInsemTreatment;
                        if (_cursor.isNull(14)) {
                            _tmpAcRptInsemTreatment = null;
                        } else {
                            _tmpAcRptInsemTreatment = _cursor.getString(14);
                        }
                        _item_1.setAcRptInsemTreatment(_tmpAcRptInsemTreatment);
                        final String _tmpAcRptInsemInseminatorName;
                        if (_cursor.isNull(15)) {
                            _tmpAcRptInsemInseminatorName = null;
                        } else {
                            _tmpAcRptInsemInseminatorName = _cursor.getString(15);
                        }
                        _item_1.setAcRptInsemInseminatorName(_tmpAcRptInsemInseminatorName);
                        final Integer _tmpAnBillNo;
                        if (_cursor.isNull(16)) {
                            _tmpAnBillNo = null;
                        } else {
                            _tmpAnBillNo = _cursor.getInt(16);
                        }
                        _item_1.setAnBillNo(_tmpAnBillNo);
                        final Integer _tmpAnPack;
                        if (_cursor.isNull(17)) {
                            _tmpAnPack = null;
                        } else {
                            _tmpAnPack = _cursor.getInt(17);
                        }
                        _item_1.setAnPack(_tmpAnPack);
                        // adDate is stored as text. The raw string, which may be null, is handed
                        // to the shared converter to build the LocalDateTime.
                        final String _tmp;
                        if (_cursor.isNull(18)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(18);
                        }
                        final LocalDateTime _tmpAdDate;
                        _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
                        _item_1.setAdDate(_tmpAdDate);
                        final Integer _tmpAnDataFormType;
                        if (_cursor.isNull(19)) {
                            _tmpAnDataFormType = null;
                        } else {
                            _tmpAnDataFormType = _cursor.getInt(19);
                        }
                        _item_1.setAnDataFormType(_tmpAnDataFormType);
                        final String _tmpAcCustomBullData;
                        if (_cursor.isNull(20)) {
                            _tmpAcCustomBullData = null;
                        } else {
                            _tmpAcCustomBullData = _cursor.getString(20);
                        }
                        _item_1.setAcCustomBullData(_tmpAcCustomBullData);
                        final String _tmpAcRptInsemPrefix;
                        if (_cursor.isNull(21)) {
                            _tmpAcRptInsemPrefix = null;
                        } else {
                            _tmpAcRptInsemPrefix = _cursor.getString(21);
                        }
                        _item_1.setAcRptInsemPrefix(_tmpAcRptInsemPrefix);
                        final String _tmpAcRptInsemNote;
                        if (_cursor.isNull(22)) {
                            _tmpAcRptInsemNote = null;
                        } else {
                            _tmpAcRptInsemNote = _cursor.getString(22);
                        }
                        _item_1.setAcRptInsemNote(_tmpAcRptInsemNote);
                        final String _tmpAcRptInsemBullBreed;
                        if (_cursor.isNull(23)) {
                            _tmpAcRptInsemBullBreed = null;
                        } else {
                            _tmpAcRptInsemBullBreed = _cursor.getString(23);
                        }
                        _item_1.setAcRptInsemBullBreed(_tmpAcRptInsemBullBreed);
                        final Integer _tmpAnRptUserInsemInseminatorID;
                        if (_cursor.isNull(24)) {
                            _tmpAnRptUserInsemInseminatorID = null;
                        } else {
                            _tmpAnRptUserInsemInseminatorID = _cursor.getInt(24);
                        }
                        _item_1.setAnRptUserInsemInseminatorID(_tmpAnRptUserInsemInseminatorID);
                        // adRptInsemDateFirst is stored as text and converted the same way as
                        // adDate.
                        final String _tmp_1;
                        if (_cursor.isNull(25)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(25);
                        }
                        final LocalDateTime _tmpAdRptInsemDateFirst;
                        _tmpAdRptInsemDateFirst = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
                        _item_1.setAdRptInsemDateFirst(_tmpAdRptInsemDateFirst);
                        // One entity is appended per row. The query has no ORDER BY, so the order
                        // of rows within a key's list is not fixed.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return when the key column
            // is missing.
            _cursor.close();
        }
    }

    /**
     * Fills the lists in _map with rows from tVT_TreatmentAnimalVaccination, matched by anNo. It
     * follows the same rules as the elrivio helper above: lists must be non-null and are only
     * appended to.
     */
    private void __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Each key becomes one bound parameter. Larger maps are therefore split into batches and
        // run recursively, each batch holding at most MAX_BIND_PARAMETER_CNT keys.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Split the keys into batches that fit SQLite's bind parameter limit
            LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The batch holds the same list objects as _map, so rows added during the
                // recursive call land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_tmpInnerMap);
            }
            // This return is required: the oversized map itself must never reach the single IN
            // query below.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `acKey`,`anNo`,`adDate`,`anPeriod`,`acVacID`,`acVacIdent`,`anQty`,`anBillNo`,`anPack`,`acPeriodType`,`adNextVaccDate` FROM `tVT_TreatmentAnimalVaccination` WHERE `anNo` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind indices start at 1, not 0.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If the result has no anNo column, no row can be matched. The method returns with the
            // lists untouched, and the finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
            if (_itemKeyIndex == -1) {
                return;
            }
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // The lookup gives null for an anNo that was not requested, and such rows are
                    // ignored.
                    final ArrayList<TreatmentAnimalVaccinationRoom> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final TreatmentAnimalVaccinationRoom _item_1;
                        _item_1 = new TreatmentAnimalVaccinationRoom();
                        final String _tmpAcKey;
                        // The cursor indices below follow the column order of the SELECT list
                        // above. Adding, removing or reordering a column there means renumbering
                        // every index here.
                        if (_cursor.isNull(0)) {
                            _tmpAcKey = null;
                        } else {
                            _tmpAcKey = _cursor.getString(0);
                        }
                        _item_1.setAcKey(_tmpAcKey);
                        final int _tmpAnNo;
                        // anNo is read as a primitive with no null check. Rows reaching this point
                        // already passed the non-null check on this same column.
                        _tmpAnNo = _cursor.getInt(1);
                        _item_1.setAnNo(_tmpAnNo);
                        // adDate is stored as text. The raw string, which may be null, is handed
                        // to the shared converter.
                        final String _tmp;
                        if (_cursor.isNull(2)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(2);
                        }
                        final LocalDateTime _tmpAdDate;
                        _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
                        _item_1.setAdDate(_tmpAdDate);
                        final Integer _tmpAnPeriod;
                        if (_cursor.isNull(3)) {
                            _tmpAnPeriod = null;
                        } else {
                            _tmpAnPeriod = _cursor.getInt(3);
                        }
                        _item_1.setAnPeriod(_tmpAnPeriod);
                        final String _tmpAcVacID;
                        if (_cursor.isNull(4)) {
                            _tmpAcVacID = null;
                        } else {
                            _tmpAcVacID = _cursor.getString(4);
                        }
                        _item_1.setAcVacID(_tmpAcVacID);
                        final String _tmpAcVacIdent;
                        if (_cursor.isNull(5)) {
                            _tmpAcVacIdent = null;
                        } else {
                            _tmpAcVacIdent = _cursor.getString(5);
                        }
                        _item_1.setAcVacIdent(_tmpAcVacIdent);
                        // anQty is stored as an integer column. The converter turns that long, or
                        // null, into the BigDecimal the entity holds.
                        final Long _tmp_1;
                        if (_cursor.isNull(6)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(6);
                        }
                        final BigDecimal _tmpAnQty;
                        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp_1);
                        _item_1.setAnQty(_tmpAnQty);
                        final Integer _tmpAnBillNo;
                        if (_cursor.isNull(7)) {
                            _tmpAnBillNo = null;
                        } else {
                            _tmpAnBillNo = _cursor.getInt(7);
                        }
                        _item_1.setAnBillNo(_tmpAnBillNo);
                        final Integer _tmpAnPack;
                        if (_cursor.isNull(8)) {
                            _tmpAnPack = null;
                        } else {
                            _tmpAnPack = _cursor.getInt(8);
                        }
                        _item_1.setAnPack(_tmpAnPack);
                        final String _tmpAcPeriodType;
                        if (_cursor.isNull(9)) {
                            _tmpAcPeriodType = null;
                        } else {
                            _tmpAcPeriodType = _cursor.getString(9);
                        }
                        _item_1.setAcPeriodType(_tmpAcPeriodType);
                        // adNextVaccDate is stored as text and converted the same way as adDate.
                        final String _tmp_2;
                        if (_cursor.isNull(10)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(10);
                        }
                        final LocalDateTime _tmpAdNextVaccDate;
                        _tmpAdNextVaccDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
                        _item_1.setAdNextVaccDate(_tmpAdNextVaccDate);
                        // One entity is appended per row. The query has no ORDER BY, so the order
                        // of rows within a key's list is not fixed.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return when the key column
            // is missing.
            _cursor.close();
        }
    }
}
