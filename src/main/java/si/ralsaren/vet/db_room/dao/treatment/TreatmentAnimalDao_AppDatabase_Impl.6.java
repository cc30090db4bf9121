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

/**
 * Loads the child rows of treatment animals into lists keyed by `anNo`. Each relation query reads
 * only the caller's keys and writes into the lists the caller supplied.
 */
public final class TreatmentAnimalDao_AppDatabase_Impl implements TreatmentAnimalDao {
  private final RoomDatabase __db;

  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  /**
   * Appends every `tVT_TreatmentAnimalRptElrivio` row whose `anNo` is a key of `_map` to that
   * key's list. The lists are changed in place, so the caller must create one list per key
   * beforehand. Keys with no matching rows keep their lists unchanged.
   */
  private void __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _map) {
    // Returning early on an empty map keeps the query from being built with an empty `IN ()` list.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 to stay within the bind-argument limit.
    if (_map.size() > 999) {
      // The batch maps hold the same list objects as `_map`, so rows found by a batch still land
      // in the caller's lists. For example, 2500 keys run as batches of 999, 999 and 502. Each
      // batch has at most 999 keys, so the recursive call takes the single-query path below.
      LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried at once and replaced by a new map, so no key is sent twice.
        if (_tmpIndex == 999) {
          __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(999);
          _tmpIndex = 0;
        }
      }
      // This queries the remainder. When the key count is an exact multiple of 999, `_tmpIndex` is
      // 0 here and no empty batch is run.
      if (_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `acKey`,`anNo`,`acAnimalID`,`anRptInsemCertNum`,`anRptInsemInsemNo`,`anRptInsemCertNumFirst`,`anRptInsemInseminatorID`,`acRptInsemGMId`,`acRptInsemBullName`,`acRptInsemBullID`,`acRptInsemRepNum`,`acRptInsemSemSerNo`,`acRptInsemPregnancy`,`acRptInsemFertDisturb`,`acRptInsemTreatment`,`acRptInsemInseminatorName`,`anBillNo`,`anPack`,`adDate`,`anDataFormType`,`acCustomBullData`,`acRptInsemPrefix`,`acRptInsemNote`,`acRptInsemBullBreed`,`anRptUserInsemInseminatorID`,`adRptInsemDateFirst` FROM `tVT_TreatmentAnimalRptElrivio` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    // This adds one placeholder per key, so the SQL text and the bind count both follow the map
    // size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1. Keys are bound in `keyAt` order, which matches the placeholders one
    // for one.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no `anNo` column, no row can be matched to a key. The method then
      // returns and leaves every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes are the positions of the columns in the SELECT list above. Reordering
      // or inserting a column there means renumbering them.
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAcAnimalID = 2;
      final int _cursorIndexOfAnRptInsemCertNum = 3;
      final int _cursorIndexOfAnRptInsemInsemNo = 4;
      final int _cursorIndexOfAnRptInsemCertNumFirst = 5;
      final int _cursorIndexOfAnRptInsemInseminatorID = 6;
      final int _cursorIndexOfAcRptInsemGMId = 7;
      final int _cursorIndexOfAcRptInsemBullName = 8;
      final int _cursorIndexOfAcRptInsemBullID = 9;
      final int _cursorIndexOfAcRptInsemRepNum = 10;
      final int _cursorIndexOfAcRptInsemSemSerNo = 11;
      final int _cursorIndexOfAcRptInsemPregnancy = 12;
      final int _cursorIndexOfAcRptInsemFertDisturb = 13;
      final int _cursorIndexOfAcRptInsemTreatment = 14;
      final int _cursorIndexOfAcRptInsemInseminatorName = 15;
      final int _cursorIndexOfAnBillNo = 16;
      final int _cursorIndexOfAnPack = 17;
      final int _cursorIndexOfAdDate = 18;
      final int _cursorIndexOfAnDataFormType = 19;
      final int _cursorIndexOfAcCustomBullData = 20;
      final int _cursorIndexOfAcRptInsemPrefix = 21;
      final int _cursorIndexOfAcRptInsemNote = 22;
      final int _cursorIndexOfAcRptInsemBullBreed = 23;
      final int _cursorIndexOfAnRptUserInsemInseminatorID = 24;
      final int _cursorIndexOfAdRptInsemDateFirst = 25;
      while (_cursor.moveToNext()) {
        // Rows with a NULL `anNo` cannot belong to any key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // `get` returns null for a key outside this map, which can happen with rows from another
          // batch. Such rows are dropped.
          ArrayList<TreatmentAnimalRptElrivioRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalRptElrivioRoom _item_1;
            _item_1 = new TreatmentAnimalRptElrivioRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // `anNo` is mapped as a primitive int. It was already checked for NULL as the join key
            // above, so `getInt` does not turn a NULL into 0 here.
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmpAcAnimalID;
            if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
              _tmpAcAnimalID = null;
            } else {
              _tmpAcAnimalID = _cursor.getString(_cursorIndexOfAcAnimalID);
            }
            _item_1.setAcAnimalID(_tmpAcAnimalID);
            final Integer _tmpAnRptInsemCertNum;
            if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
              _tmpAnRptInsemCertNum = null;
            } else {
              _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
            }
            _item_1.setAnRptInsemCertNum(_tmpAnRptInsemCertNum);
            final Integer _tmpAnRptInsemInsemNo;
            if (_cursor.isNull(_cursorIndexOfAnRptInsemInsemNo)) {
              _tmpAnRptInsemInsemNo = null;
            } else {
              _tmpAnRptInsemInsemNo = _cursor.getInt(_cursorIndexOfAnRptInsemInsemNo);
            }
            _item_1.setAnRptInsemInsemNo(_tmpAnRptInsemInsemNo);
            final Integer _tmpAnRptInsemCertNumFirst;
            if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNumFirst)) {
              _tmpAnRptInsemCertNumFirst = null;
            } else {
              _tmpAnRptInsemCertNumFirst = _cursor.getInt(_cursorIndexOfAnRptInsemCertNumFirst);
            }
            _item_1.setAnRptInsemCertNumFirst(_tmpAnRptInsemCertNumFirst);
            final Integer _tmpAnRptInsemInseminatorID;
            if (_cursor.isNull(_cursorIndexOfAnRptInsemInseminatorID)) {
              _tmpAnRptInsemInseminatorID = null;
            } else {
              _tmpAnRptInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnRptInsemInseminatorID);
            }
            _item_1.setAnRptInsemInseminatorID(_tmpAnRptInsemInseminatorID);
            final String _tmpAcRptInsemGMId;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemGMId)) {
              _tmpAcRptInsemGMId = null;
            } else {
              _tmpAcRptInsemGMId = _cursor.getString(_cursorIndexOfAcRptInsemGMId);
            }
            _item_1.setAcRptInsemGMId(_tmpAcRptInsemGMId);
            final String _tmpAcRptInsemBullName;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemBullName)) {
              _tmpAcRptInsemBullName = null;
            } else {
              _tmpAcRptInsemBullName = _cursor.getString(_cursorIndexOfAcRptInsemBullName);
            }
            _item_1.setAcRptInsemBullName(_tmpAcRptInsemBullName);
            final String _tmpAcRptInsemBullID;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemBullID)) {
              _tmpAcRptInsemBullID = null;
            } else {
              _tmpAcRptInsemBullID = _cursor.getString(_cursorIndexOfAcRptInsemBullID);
            }
            _item_1.setAcRptInsemBullID(_tmpAcRptInsemBullID);
            final String _tmpAcRptInsemRepNum;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemRepNum)) {
              _tmpAcRptInsemRepNum = null;
            } else {
              _tmpAcRptInsemRepNum = _cursor.getString(_cursorIndexOfAcRptInsemRepNum);
            }
            _item_1.setAcRptInsemRepNum(_tmpAcRptInsemRepNum);
            final String _tmpAcRptInsemSemSerNo;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemSemSerNo)) {
              _tmpAcRptInsemSemSerNo = null;
            } else {
              _tmpAcRptInsemSemSerNo = _cursor.getString(_cursorIndexOfAcRptInsemSemSerNo);
            }
            _item_1.setAcRptInsemSemSerNo(_tmpAcRptInsemSemSerNo);
            final String _tmpAcRptInsemPregnancy;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemPregnancy)) {
              _tmpAcRptInsemPregnancy = null;
            } else {
              _tmpAcRptInsemPregnancy = _cursor.getString(_cursorIndexOfAcRptInsemPregnancy);
            }
            _item_1.setAcRptInsemPregnancy(_tmpAcRptInsemPregnancy);
            final String _tmpAcRptInsemFertDisturb;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemFertDisturb)) {
              _tmpAcRptInsemFertDisturb = null;
            } else {
              _tmpAcRptInsemFertDisturb = _cursor.getString(_cursorIndexOfAcRptInsemFertDisturb);
            }
            _item_1.setAcRptInsemFertDisturb(_tmpAcRptInsemFertDisturb);
            final String _tmpAcRptInsemTreatment;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemTreatment)) {
              _tmpAcRptInsemTreatment = null;
            } else {
              _tmpAcRptInsemTreatment = _cursor.getString(_cursorIndexOfAcRptInsemTreatment);
            }
            _item_1.setAcRptInsemTreatment(_tmpAcRptInsemTreatment);
            final String _tmpAcRptInsemInseminatorName;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemInseminatorName)) {
              _tmpAcRptInsemInseminatorName = null;
            } else {
              _tmpAcRptInsemInseminatorName = _cursor.getString(_cursorIndexOfAcRptInsemInseminatorName);
            }
            _item_1.setAcRptInsemInseminatorName(_tmpAcRptInsemInseminatorName);
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(_cursorIndexOfAnBillNo);
            }
            _item_1.setAnBillNo(_tmpAnBillNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
            }
            _item_1.setAnPack(_tmpAnPack);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDate);
            }
            final LocalDateTime _tmpAdDate;
            // `adDate` is stored as text and passed to the converter even when it is NULL. The
            // converter decides what a NULL becomes.
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdDate(_tmpAdDate);
            final Integer _tmpAnDataFormType;
            if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
              _tmpAnDataFormType = null;
            } else {
              _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
            }
            _item_1.setAnDataFormType(_tmpAnDataFormType);
            final String _tmpAcCustomBullData;
            if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
              _tmpAcCustomBullData = null;
            } else {
              _tmpAcCustomBullData = _cursor.getString(_cursorIndexOfAcCustomBullData);
            }
            _item_1.setAcCustomBullData(_tmpAcCustomBullData);
            final String _tmpAcRptInsemPrefix;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemPrefix)) {
              _tmpAcRptInsemPrefix = null;
            } else {
              _tmpAcRptInsemPrefix = _cursor.getString(_cursorIndexOfAcRptInsemPrefix);
            }
            _item_1.setAcRptInsemPrefix(_tmpAcRptInsemPrefix);
            final String _tmpAcRptInsemNote;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemNote)) {
              _tmpAcRptInsemNote = null;
            } else {
              _tmpAcRptInsemNote = _cursor.getString(_cursorIndexOfAcRptInsemNote);
            }
            _item_1.setAcRptInsemNote(_tmpAcRptInsemNote);
            final String _tmpAcRptInsemBullBreed;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemBullBreed)) {
              _tmpAcRptInsemBullBreed = null;
            } else {
              _tmpAcRptInsemBullBreed = _cursor.getString(_cursorIndexOfAcRptInsemBullBreed);
            }
            _item_1.setAcRptInsemBullBreed(_tmpAcRptInsemBullBreed);
            final Integer _tmpAnRptUserInsemInseminatorID;
            if (_cursor.isNull(_cursorIndexOfAnRptUserInsemInseminatorID)) {
              _tmpAnRptUserInsemInseminatorID = null;
            } else {
              _tmpAnRptUserInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnRptUserInsemInseminatorID);
            }
            _item_1.setAnRptUserInsemInseminatorID(_tmpAnRptUserInsemInseminatorID);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdRptInsemDateFirst)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdRptInsemDateFirst);
            }
            final LocalDateTime _tmpAdRptInsemDateFirst;
            // `adRptInsemDateFirst` goes through the same text-to-`LocalDateTime` conversion as
            // `adDate`.
            _tmpAdRptInsemDateFirst = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdRptInsemDateFirst(_tmpAdRptInsemDateFirst);
            // Rows are appended in cursor order. The query has no ORDER BY, so the order within a
            // list is whatever SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when `anNo` is missing and
      // any exception from a setter or converter.
      _cursor.close();
    }
  }

  /**
   * Appends every `tVT_TreatmentAnimalVaccination` row whose `anNo` is a key of `_map` to that
   * key's list. Batching, key matching and cursor handling follow the elrivio relation above.
   */
  private void __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 to stay within the bind-argument limit.
    if (_map.size() > 999) {
      // The batches share the caller's list objects. For example, 1000 keys run as one batch of
      // 999 and one of 1.
      LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(999);
          _tmpIndex = 0;
        }
      }
      // Only a partial last batch is queried here. An exact multiple of 999 leaves nothing to run.
      if (_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `acKey`,`anNo`,`adDate`,`anPeriod`,`acVacID`,`acVacIdent`,`anQty`,`anBillNo`,`anPack`,`acPeriodType`,`adNextVaccDate` FROM `tVT_TreatmentAnimalVaccination` WHERE `anNo` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an `anNo` column nothing is filled, and the lists stay as the caller made them.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes follow the order of the SELECT list for `tVT_TreatmentAnimalVaccination`.
      // Changing that list requires updating them together.
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAdDate = 2;
      final int _cursorIndexOfAnPeriod = 3;
      final int _cursorIndexOfAcVacID = 4;
      final int _cursorIndexOfAcVacIdent = 5;
      final int _cursorIndexOfAnQty = 6;
      final int _cursorIndexOfAnBillNo = 7;
      final int _cursorIndexOfAnPack = 8;
      final int _cursorIndexOfAcPeriodType = 9;
      final int _cursorIndexOfAdNextVaccDate = 10;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose key is not in this batch map are ignored.
          ArrayList<TreatmentAnimalVaccinationRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalVaccinationRoom _item_1;
            _item_1 = new TreatmentAnimalVaccinationRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // `anNo` is already known to be non-NULL from the key check, so the primitive read is
            // exact.
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDate);
            }
            final LocalDateTime _tmpAdDate;
            // The stored text is handed to the converter unchanged, NULL included.
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdDate(_tmpAdDate);
            final Integer _tmpAnPeriod;
            if (_cursor.isNull(_cursorIndexOfAnPeriod)) {
              _tmpAnPeriod = null;
            } else {
              _tmpAnPeriod = _cursor.getInt(_cursorIndexOfAnPeriod);
            }
            _item_1.setAnPeriod(_tmpAnPeriod);
            final String _tmpAcVacID;
            if (_cursor.isNull(_cursorIndexOfAcVacID)) {
              _tmpAcVacID = null;
            } else {
              _tmpAcVacID = _cursor.getString(_cursorIndexOfAcVacID);
            }
            _item_1.setAcVacID(_tmpAcVacID);
            final String _tmpAcVacIdent;
            if (_cursor.isNull(_cursorIndexOfAcVacIdent)) {
              _tmpAcVacIdent = null;
            } else {
              _tmpAcVacIdent = _cursor.getString(_cursorIndexOfAcVacIdent);
            }
            _item_1.setAcVacIdent(_tmpAcVacIdent);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmp_1 = null;
            } else {
              // `anQty` is read as an integer column and boxed so that NULL stays distinct from 0.
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnQty);
            }
            final BigDecimal _tmpAnQty;
            // The quantity reaches the entity only as a `BigDecimal` from `fromLong`. How a NULL
            // or a stored long maps to a decimal value is decided by the converter.
            _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp_1);
            _item_1.setAnQty(_tmpAnQty);
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(_cursorIndexOfAnBillNo);
            }
            _item_1.setAnBillNo(_tmpAnBillNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
            }
            _item_1.setAnPack(_tmpAnPack);
            final String _tmpAcPeriodType;
            if (_cursor.isNull(_cursorIndexOfAcPeriodType)) {
              _tmpAcPeriodType = null;
            } else {
              _tmpAcPeriodType = _cursor.getString(_cursorIndexOfAcPeriodType);
            }
            _item_1.setAcPeriodType(_tmpAcPeriodType);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdNextVaccDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdNextVaccDate);
            }
            final LocalDateTime _tmpAdNextVaccDate;
            // `adNextVaccDate` uses the same text-to-`LocalDateTime` conversion as `adDate`.
            _tmpAdNextVaccDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item_1.setAdNextVaccDate(_tmpAdNextVaccDate);
            // Each list receives its rows in cursor order, since the query sets no ordering.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing here covers the early return on a missing `anNo` column as well as exceptions
      // thrown while mapping.
      _cursor.close();
    }
  }
}
