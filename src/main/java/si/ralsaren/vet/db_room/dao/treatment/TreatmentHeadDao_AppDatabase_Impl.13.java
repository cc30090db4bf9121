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
 * Room DAO implementation whose helpers fill per-key lists of elrivio and vaccination rows,
 * matching rows on anNo.
 */
public final class TreatmentHeadDao_AppDatabase_Impl implements TreatmentHeadDao {
  /**
   * A single converter instance turns stored text into LocalDateTime and stored longs into
   * BigDecimal for every row read.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();
  private final RoomDatabase __db;

  /*
   * Loads the elrivio rows for the given animal numbers and adds each row to
   * its matching list. Large key sets are split into batches of 999 to stay within
   * SQLite's bind-variable limit.
   */
  private void __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // With more than 999 keys the set is split into batches and this method calls itself once per
    // batch. For example, 2500 keys run three queries of 999, 999 and 502 keys.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as the caller's map, so rows added during a
        // batch land in the caller's lists without copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_tmpInnerMap);
          // Each batch gets a fresh map, so the next batch queries only its own keys. The map
          // passed to the previous call is left as it was.
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(999);
          _tmpIndex = 0;
        }
      }
      // This handles the last, partial batch. In the 2500-key example it holds 502 keys. When the
      // count is an exact multiple of 999, nothing is left and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_tmpInnerMap);
      }
      // Returning here keeps the full key set from also being bound into one statement past the
      // batch size.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `acKey`,`anNo`,`acAnimalID`,`anRptInsemCertNum`,`anRptInsemInsemNo`,`anRptInsemCertNumFirst`,`anRptInsemInseminatorID`,`acRptInsemGMId`,`acRptInsemBullName`,`acRptInsemBullID`,`acRptInsemRepNum`,`acRptInsemSemSerNo`,`acRptInsemPregnancy`,`acRptInsemFertDisturb`,`acRptInsemTreatment`,`acRptInsemInseminatorName`,`anBillNo`,`anPack`,`adDate`,`anDataFormType`,`acCustomBullData`,`acRptInsemPrefix`,`acRptInsemNote`,`acRptInsemBullBreed`,`anRptUserInsemInseminatorID`,`adRptInsemDateFirst` FROM `tVT_TreatmentAnimalRptElrivio` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Exactly one placeholder and one bound argument per key, and no others. The count must match
    // appendPlaceholders or binding fails.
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
      // If the result has no anNo column, no row can be matched to a list, so every list stays as
      // it was. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // Rows with a null anNo cannot match any key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TreatmentAnimalRptElrivioRoom> _tmpRelation = _map.get(_tmpKey);
          // Rows whose anNo is not in the map are dropped. A key that matches several rows gets
          // all of them, appended in cursor order after anything already in its list.
          if (_tmpRelation != null) {
            final TreatmentAnimalRptElrivioRoom _item_1 = new TreatmentAnimalRptElrivioRoom();
            final String _tmpAcKey;
            // Columns are read by position, in the order of the SELECT list above. Adding,
            // removing or reordering a column there shifts every index below.
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // Column 1 is the same anNo column checked above, so it is never null here and needs
            // no null branch.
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
            final String _tmpAdDateText;
            if (_cursor.isNull(18)) {
              _tmpAdDateText = null;
            } else {
              _tmpAdDateText = _cursor.getString(18);
            }
            final LocalDateTime _tmpAdDate;
            // The converter is called even when the column is null and then receives null.
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpAdDateText);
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
            final String _tmpAdRptInsemDateFirstText;
            if (_cursor.isNull(25)) {
              _tmpAdRptInsemDateFirstText = null;
            } else {
              _tmpAdRptInsemDateFirstText = _cursor.getString(25);
            }
            final LocalDateTime _tmpAdRptInsemDateFirst;
            _tmpAdRptInsemDateFirst = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpAdRptInsemDateFirstText);
            _item_1.setAdRptInsemDateFirst(_tmpAdRptInsemDateFirst);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when anNo is missing.
      _cursor.close();
    }
  }

  /*
   * Loads the vaccination rows for the given animal numbers and adds each row to
   * its matching list, in batches of 999 keys like the method above.
   */
  private void __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The same batching as the elrivio loader. For example, 1000 keys run one query of 999
    // keys and one of 1.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The lists are shared with the caller's map, so the recursive calls fill them directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(999);
          _tmpIndex = 0;
        }
      }
      // This handles the leftover keys after the last full batch of 999.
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
    // One bound argument per key, matching the placeholders appended above.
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
      // Without an anNo column no rows are attached. The cursor is still closed in the finally
      // block.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // Rows with a null anNo are skipped, since they match no key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TreatmentAnimalVaccinationRoom> _tmpRelation = _map.get(_tmpKey);
          // Rows for keys not in the map are ignored. Every matching row is appended to its key's
          // list.
          if (_tmpRelation != null) {
            final TreatmentAnimalVaccinationRoom _item_1 = new TreatmentAnimalVaccinationRoom();
            final String _tmpAcKey;
            // Indexes follow the order of the SELECT column list. Changing that list means
            // renumbering every read below.
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // This is the anNo column already checked as non-null above.
            _tmpAnNo = _cursor.getInt(1);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmpAdDateText;
            if (_cursor.isNull(2)) {
              _tmpAdDateText = null;
            } else {
              _tmpAdDateText = _cursor.getString(2);
            }
            final LocalDateTime _tmpAdDate;
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpAdDateText);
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
            final Long _tmpAnQty;
            if (_cursor.isNull(6)) {
              _tmpAnQty = null;
            } else {
              // anQty is stored as a whole number and turned into a BigDecimal by the converter
              // below. A null column passes null to the converter.
              _tmpAnQty = _cursor.getLong(6);
            }
            final BigDecimal _tmpAnQty_1;
            _tmpAnQty_1 = __roomDataTypeConverters.fromLong(_tmpAnQty);
            _item_1.setAnQty(_tmpAnQty_1);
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
            final String _tmpAdNextVaccDateText;
            if (_cursor.isNull(10)) {
              _tmpAdNextVaccDateText = null;
            } else {
              _tmpAdNextVaccDateText = _cursor.getString(10);
            }
            final LocalDateTime _tmpAdNextVaccDate;
            // Like adDate, this is converted from its stored text form, and null text is passed
            // through to the converter.
            _tmpAdNextVaccDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpAdNextVaccDateText);
            _item_1.setAdNextVaccDate(_tmpAdNextVaccDate);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // This closes the cursor on every path out of the try block.
      _cursor.close();
    }
  }
}
