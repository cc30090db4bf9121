package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import java.util.ArrayList;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom;

public final class TreatmentHeadDao_AppDatabase_Impl implements TreatmentHeadDao {
  /**
   * Converter used to read the two date columns, `adInsemCalvingDate` and `adDate`.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final RoomDatabase __db;

  /**
   * Fills the caller's lists with `tVT_TreatmentAnimalElrivio` rows whose `anNo` equals a key
   * in the map. Rows are appended to the lists already in the map and nothing is cleared. A key
   * with no matching row keeps its list unchanged.
   */
  private void __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _map) {
    // An empty map returns before any query, which also avoids building an empty `IN ()` list.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The batch map holds the same list objects as the outer map, so rows found by the
        // recursive call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_tmpInnerMap);
          // A fresh map per batch, because the finished batch has already been queried and the
          // next one starts empty.
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the last partial batch. When the size is an exact multiple of the limit, this
      // count is 0 and nothing runs twice.
      if(_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_tmpInnerMap);
      }
      // Stops here so the oversized map is never bound as one statement.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Every index read from the cursor below depends on this column order. Adding, removing or
    // reordering a column here means renumbering every read.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`anInsemCertNum`,`acInsemGMid`,`acInsemCowCalf`,`acInsemIsBullMother`,`acInsemRepNum`,`acInsemBullName`,`acInsemBullID`,`acInsemSemSerNo`,`anInsemInseminatorID`,`anInsemRutHours`,`acInsemRutType`,`acInsemFertDisturb`,`adInsemCalvingDate`,`acInsemCalvingCourse`,`anInsemCalvNum`,`acInsemCalvSex`,`acInsemAbortus`,`acInsemCalvDestiny`,`adDate`,`anBillNo`,`anPack`,`anDataFormType`,`acInsemInseminatorName`,`anInsemCalvMale`,`anInsemCalvFemale`,`anInsemCalvUnknown`,`anInsemCalvWeak`,`anInsemCalvDead`,`anInsemCalvNormal`,`anInsemCalvSpacek`,`acCustomBullData`,`acInsemPrefix`,`acInsemNote`,`acInsemBullBreed`,`anUserInsemInseminatorID` FROM `tVT_TreatmentAnimalElrivio` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement has no arguments besides the key list, so the argument count equals the number
    // of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
        long _item = _map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If `anNo` is absent from the result, no row can be matched to a key, so the lists are left
      // as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        // A row with a null `anNo` cannot match any key and is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A null list means this key was not requested in this call.
          ArrayList<TreatmentAnimalElrivioRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalElrivioRoom _item_1;
            _item_1 = new TreatmentAnimalElrivioRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // Primitive columns such as this one are read without a null check, unlike the
            // nullable `Integer` and `String` columns.
            _tmpAnNo = _cursor.getInt(1);
            _item_1.setAnNo(_tmpAnNo);
            final Integer _tmpAnInsemCertNum;
            if (_cursor.isNull(2)) {
              _tmpAnInsemCertNum = null;
            } else {
              _tmpAnInsemCertNum = _cursor.getInt(2);
            }
            _item_1.setAnInsemCertNum(_tmpAnInsemCertNum);
            final String _tmpAcInsemGMid;
            if (_cursor.isNull(3)) {
              _tmpAcInsemGMid = null;
            } else {
              _tmpAcInsemGMid = _cursor.getString(3);
            }
            _item_1.setAcInsemGMid(_tmpAcInsemGMid);
            final String _tmpAcInsemCowCalf;
            if (_cursor.isNull(4)) {
              _tmpAcInsemCowCalf = null;
            } else {
              _tmpAcInsemCowCalf = _cursor.getString(4);
            }
            _item_1.setAcInsemCowCalf(_tmpAcInsemCowCalf);
            final String _tmpAcInsemIsBullMother;
            if (_cursor.isNull(5)) {
              _tmpAcInsemIsBullMother = null;
            } else {
              _tmpAcInsemIsBullMother = _cursor.getString(5);
            }
            _item_1.setAcInsemIsBullMother(_tmpAcInsemIsBullMother);
            final String _tmpAcInsemRepNum;
            if (_cursor.isNull(6)) {
              _tmpAcInsemRepNum = null;
            } else {
              _tmpAcInsemRepNum = _cursor.getString(6);
            }
            _item_1.setAcInsemRepNum(_tmpAcInsemRepNum);
            final String _tmpAcInsemBullName;
            if (_cursor.isNull(7)) {
              _tmpAcInsemBullName = null;
            } else {
              _tmpAcInsemBullName = _cursor.getString(7);
            }
            _item_1.setAcInsemBullName(_tmpAcInsemBullName);
            final String _tmpAcInsemBullID;
            if (_cursor.isNull(8)) {
              _tmpAcInsemBullID = null;
            } else {
              _tmpAcInsemBullID = _cursor.getString(8);
            }
            _item_1.setAcInsemBullID(_tmpAcInsemBullID);
            final String _tmpAcInsemSemSerNo;
            if (_cursor.isNull(9)) {
              _tmpAcInsemSemSerNo = null;
            } else {
              _tmpAcInsemSemSerNo = _cursor.getString(9);
            }
            _item_1.setAcInsemSemSerNo(_tmpAcInsemSemSerNo);
            final Integer _tmpAnInsemInseminatorID;
            if (_cursor.isNull(10)) {
              _tmpAnInsemInseminatorID = null;
            } else {
              _tmpAnInsemInseminatorID = _cursor.getInt(10);
            }
            _item_1.setAnInsemInseminatorID(_tmpAnInsemInseminatorID);
            final int _tmpAnInsemRutHours;
            _tmpAnInsemRutHours = _cursor.getInt(11);
            _item_1.setAnInsemRutHours(_tmpAnInsemRutHours);
            final String _tmpAcInsemRutType;
            if (_cursor.isNull(12)) {
              _tmpAcInsemRutType = null;
            } else {
              _tmpAcInsemRutType = _cursor.getString(12);
            }
            _item_1.setAcInsemRutType(_tmpAcInsemRutType);
            final String _tmpAcInsemFertDisturb;
            if (_cursor.isNull(13)) {
              _tmpAcInsemFertDisturb = null;
            } else {
              _tmpAcInsemFertDisturb = _cursor.getString(13);
            }
            _item_1.setAcInsemFertDisturb(_tmpAcInsemFertDisturb);
            final LocalDateTime _tmpAdInsemCalvingDate;
            final String _tmp;
            if (_cursor.isNull(14)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(14);
            }
            // Dates are stored as text and turned into `LocalDateTime` by the shared converter. A
            // null column reaches the converter as a null string.
            _tmpAdInsemCalvingDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdInsemCalvingDate(_tmpAdInsemCalvingDate);
            final String _tmpAcInsemCalvingCourse;
            if (_cursor.isNull(15)) {
              _tmpAcInsemCalvingCourse = null;
            } else {
              _tmpAcInsemCalvingCourse = _cursor.getString(15);
            }
            _item_1.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
            final int _tmpAnInsemCalvNum;
            _tmpAnInsemCalvNum = _cursor.getInt(16);
            _item_1.setAnInsemCalvNum(_tmpAnInsemCalvNum);
            final String _tmpAcInsemCalvSex;
            if (_cursor.isNull(17)) {
              _tmpAcInsemCalvSex = null;
            } else {
              _tmpAcInsemCalvSex = _cursor.getString(17);
            }
            _item_1.setAcInsemCalvSex(_tmpAcInsemCalvSex);
            final String _tmpAcInsemAbortus;
            if (_cursor.isNull(18)) {
              _tmpAcInsemAbortus = null;
            } else {
              _tmpAcInsemAbortus = _cursor.getString(18);
            }
            _item_1.setAcInsemAbortus(_tmpAcInsemAbortus);
            final String _tmpAcInsemCalvDestiny;
            if (_cursor.isNull(19)) {
              _tmpAcInsemCalvDestiny = null;
            } else {
              _tmpAcInsemCalvDestiny = _cursor.getString(19);
            }
            _item_1.setAcInsemCalvDestiny(_tmpAcInsemCalvDestiny);
            final LocalDateTime _tmpAdDate;
            final String _tmp_1;
            if (_cursor.isNull(20)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(20);
            }
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdDate(_tmpAdDate);
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(21)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(21);
            }
            _item_1.setAnBillNo(_tmpAnBillNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(22)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(22);
            }
            _item_1.setAnPack(_tmpAnPack);
            final Integer _tmpAnDataFormType;
            if (_cursor.isNull(23)) {
              _tmpAnDataFormType = null;
            } else {
              _tmpAnDataFormType = _cursor.getInt(23);
            }
            _item_1.setAnDataFormType(_tmpAnDataFormType);
            final String _tmpAcInsemInseminatorName;
            if (_cursor.isNull(24)) {
              _tmpAcInsemInseminatorName = null;
            } else {
              _tmpAcInsemInseminatorName = _cursor.getString(24);
            }
            _item_1.setAcInsemInseminatorName(_tmpAcInsemInseminatorName);
            final int _tmpAnInsemCalvMale;
            _tmpAnInsemCalvMale = _cursor.getInt(25);
            _item_1.setAnInsemCalvMale(_tmpAnInsemCalvMale);
            final int _tmpAnInsemCalvFemale;
            _tmpAnInsemCalvFemale = _cursor.getInt(26);
            _item_1.setAnInsemCalvFemale(_tmpAnInsemCalvFemale);
            final int _tmpAnInsemCalvUnknown;
            _tmpAnInsemCalvUnknown = _cursor.getInt(27);
            _item_1.setAnInsemCalvUnknown(_tmpAnInsemCalvUnknown);
            final int _tmpAnInsemCalvWeak;
            _tmpAnInsemCalvWeak = _cursor.getInt(28);
            _item_1.setAnInsemCalvWeak(_tmpAnInsemCalvWeak);
            final int _tmpAnInsemCalvDead;
            _tmpAnInsemCalvDead = _cursor.getInt(29);
            _item_1.setAnInsemCalvDead(_tmpAnInsemCalvDead);
            final int _tmpAnInsemCalvNormal;
            _tmpAnInsemCalvNormal = _cursor.getInt(30);
            _item_1.setAnInsemCalvNormal(_tmpAnInsemCalvNormal);
            final int _tmpAnInsemCalvSpacek;
            _tmpAnInsemCalvSpacek = _cursor.getInt(31);
            _item_1.setAnInsemCalvSpacek(_tmpAnInsemCalvSpacek);
            final String _tmpAcCustomBullData;
            if (_cursor.isNull(32)) {
              _tmpAcCustomBullData = null;
            } else {
              _tmpAcCustomBullData = _cursor.getString(32);
            }
            _item_1.setAcCustomBullData(_tmpAcCustomBullData);
            final String _tmpAcInsemPrefix;
            if (_cursor.isNull(33)) {
              _tmpAcInsemPrefix = null;
            } else {
              _tmpAcInsemPrefix = _cursor.getString(33);
            }
            _item_1.setAcInsemPrefix(_tmpAcInsemPrefix);
            final String _tmpAcInsemNote;
            if (_cursor.isNull(34)) {
              _tmpAcInsemNote = null;
            } else {
              _tmpAcInsemNote = _cursor.getString(34);
            }
            _item_1.setAcInsemNote(_tmpAcInsemNote);
            final String _tmpAcInsemBullBreed;
            if (_cursor.isNull(35)) {
              _tmpAcInsemBullBreed = null;
            } else {
              _tmpAcInsemBullBreed = _cursor.getString(35);
            }
            _item_1.setAcInsemBullBreed(_tmpAcInsemBullBreed);
            final Integer _tmpAnUserInsemInseminatorID;
            if (_cursor.isNull(36)) {
              _tmpAnUserInsemInseminatorID = null;
            } else {
              _tmpAnUserInsemInseminatorID = _cursor.getInt(36);
            }
            _item_1.setAnUserInsemInseminatorID(_tmpAnUserInsemInseminatorID);
            // The query has no ORDER BY, so rows are appended in whatever order SQLite returns
            // them.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every exit, including the early return for a missing `anNo` column
      // and any exception while reading rows.
      _cursor.close();
    }
  }
}
