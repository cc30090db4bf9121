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
 * Room-style DAO implementation that loads the elrivio and vaccination rows belonging to
 * treatment animals, keyed by their anNo values.
 */
public final class TreatmentAnimalDao_TempDatabase_Impl implements TreatmentAnimalDao {
  /**
   * Date columns are stored as text and quantities as integers, so one converter instance is
   * shared by every row mapping below.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();
  private final RoomDatabase __db;

  /**
   * Fills the caller's lists in place. Each key in the map is an anNo, and every elrivio row
   * with that anNo is appended to that key's list. Lists for keys with no rows are left untouched.
   */
  private void __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _map) {
    // With no keys there is nothing to bind, and an "IN ()" clause would be invalid SQL, so no
    // query is run.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters per statement. Larger maps are split into chunks
    // that each fit the cap. With a cap of 999 and 2500 keys, the calls get 999, 999 and 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively fetch in batches that fit the bind parameter limit.
      LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // The chunk maps hold the same list objects as the outer map, so rows fetched per chunk
      // still land in the caller's lists.
      int _tmpInnerIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpInnerIndex++;
        // Each chunk is at most the cap in size, so the recursive call goes straight to the query
        // path and never splits again.
        if (_tmpInnerIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpInnerIndex = 0;
        }
      }
      // Sends the final partial chunk. It is skipped when the key count is an exact multiple of
      // the cap.
      if (_tmpInnerIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_tmpInnerMap);
      }
      // The full map was handled through its chunks and must not also be queried as a whole.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order here fixes the cursor positions 0 to 25 read below. Adding or reordering a
    // column means shifting every index that follows it.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`acAnimalID`,`anRptInsemCertNum`,`anRptInsemInsemNo`,`anRptInsemCertNumFirst`,`anRptInsemInseminatorID`,`acRptInsemGMId`,`acRptInsemBullName`,`acRptInsemBullID`,`acRptInsemRepNum`,`acRptInsemSemSerNo`,`acRptInsemPregnancy`,`acRptInsemFertDisturb`,`acRptInsemTreatment`,`acRptInsemInseminatorName`,`anBillNo`,`anPack`,`adDate`,`anDataFormType`,`acCustomBullData`,`acRptInsemPrefix`,`acRptInsemNote`,`acRptInsemBullBreed`,`anRptUserInsemInseminatorID`,`adRptInsemDateFirst` FROM `tVT_TreatmentAnimalRptElrivio` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder per key, so the bound argument count must equal the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      // Without an anNo column, rows cannot be matched to keys, so every list is left as it was.
      // The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        // Rows with a null anNo match no key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TreatmentAnimalRptElrivioRoom> _tmpRelation = _map.get(_tmpKey);
          // Rows whose anNo is not among the requested keys are ignored.
          if (_tmpRelation != null) {
            final TreatmentAnimalRptElrivioRoom _item_1;
            final String _tmpAcKey;
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item_1 = new TreatmentAnimalRptElrivioRoom();
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // Position 1 is the anNo key column. Null keys were skipped above, so it is read
            // without a null check.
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
            final String _tmp;
            if (_cursor.isNull(18)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(18);
            }
            // The date is stored as text, and the raw string, including null, is handed to the
            // converter.
            final LocalDateTime _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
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
            final String _tmp_1;
            if (_cursor.isNull(25)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(25);
            }
            final LocalDateTime _tmpAdRptInsemDateFirst = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdRptInsemDateFirst(_tmpAdRptInsemDateFirst);
            // Rows are appended in cursor order. Nothing here sorts them or removes duplicates.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Runs on every exit from the try block, including the early return when anNo is missing.
      _cursor.close();
    }
  }

  /**
   * Same fetch-and-fill contract as the elrivio loader, for vaccination rows. The lists for
   * each anNo key are filled in place.
   */
  private void __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits oversized key sets into chunks that fit the bind parameter cap. The chunk maps share
    // the caller's list objects.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively fetch in batches that fit the bind parameter limit.
      LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpInnerIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpInnerIndex++;
        if (_tmpInnerIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpInnerIndex = 0;
        }
      }
      // Sends the leftover chunk when the key count is not a multiple of the cap.
      if (_tmpInnerIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Cursor positions 0 to 10 below follow this column order, and they must change along with it.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`adDate`,`anPeriod`,`acVacID`,`acVacIdent`,`anQty`,`anBillNo`,`anPack`,`acPeriodType`,`adNextVaccDate` FROM `tVT_TreatmentAnimalVaccination` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must match the number of placeholders, one per key.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      // If anNo is missing from the result, no row can be matched, and the lists are left
      // unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TreatmentAnimalVaccinationRoom> _tmpRelation_1 = _map.get(_tmpKey_1);
          if (_tmpRelation_1 != null) {
            final TreatmentAnimalVaccinationRoom _item_1;
            final String _tmpAcKey;
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item_1 = new TreatmentAnimalVaccinationRoom();
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // Position 1 is the anNo key column, and null keys were already skipped, so no null
            // check is made.
            _tmpAnNo = _cursor.getInt(1);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            final LocalDateTime _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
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
            // The quantity is stored as an integer column and read as a nullable Long so that a
            // SQL NULL stays distinguishable from 0.
            final Long _tmp_1;
            if (_cursor.isNull(6)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(6);
            }
            // The nullable long value is turned into a BigDecimal by the shared converter.
            final BigDecimal _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp_1);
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
            final String _tmp_2;
            if (_cursor.isNull(10)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(10);
            }
            // The next vaccination date goes through the same text-to-date conversion as adDate.
            final LocalDateTime _tmpAdNextVaccDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item_1.setAdNextVaccDate(_tmpAdNextVaccDate);
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every exit, including the early return.
      _cursor.close();
    }
  }
}
